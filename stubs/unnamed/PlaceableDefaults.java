// Stand-in for Jetpack Compose UI Placeable defaults (androidx.compose.ui:ui): unbounded constraints.
package unnamed;

public final class PlaceableDefaults {
    public static final long DEFAULT_CONSTRAINTS = ConstraintsUtil.create(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
}
