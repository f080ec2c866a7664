// Stand-in for Compose Foundation Box placement (androidx.compose.foundation), under a plain name.
package unnamed;

public final class BoxLayout {
    public static void placeInBox(PlacementScope scope, Placeable placeable, MeasurableChild measurable, LayoutDirectionMode layoutDirection, int boxWidth, int boxHeight, Alignment alignment) {
        long position = alignment.align(ContextUtils.packSize(placeable.width, placeable.height), ContextUtils.packSize(boxWidth, boxHeight), layoutDirection);
        PlacementScope.place(scope, placeable, (int) (position >> 32), (int) position, null, 4);
    }
}
