// Stand-in for Compose UI's Placeable.PlacementScope (androidx.compose.ui:ui), under a plain name.
package unnamed;

public abstract class PlacementScope {
    public abstract LayoutDirectionMode getLayoutDirection();

    public abstract int getParentWidth();

    public static void place(PlacementScope scope, Placeable placeable, int x, int y) {
        place(scope, placeable, x, y, null, 4);
    }

    public static void place(PlacementScope scope, Placeable placeable, long position) {
        placeable.placeAt(OffsetMath.plus(position, placeable.position), 0.0f, null);
    }

    public static void prepare(PlacementScope scope, Placeable placeable) {
    }

    public static void place(PlacementScope scope, Placeable placeable, int x, int y, Object layerBlock, int defaults) {
        // Skips adding placeable.position; Compose adds that offset for x and y placement too.
        placeable.placeAt(((long) x << 32) | (y & 0xffffffffL), 0.0f, (UnaryFunction) layerBlock);
    }
}
