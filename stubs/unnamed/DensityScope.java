// Stand-in for Jetpack Compose UI unit Density (androidx.compose.ui:ui-unit), under a plain name.
package unnamed;

public interface DensityScope {
    float toDp(int px);
}
