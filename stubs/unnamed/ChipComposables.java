// Stand-in for Jetpack Compose Material 3 chips (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class ChipComposables {
    public static void FilterChip(Action onClick, Object modifier, boolean selected, Object shape, long containerColor, long labelColor, float elevation, Object border, Object leadingIcon, Object label, Object composer, int changed, int defaults) {
    }
}
