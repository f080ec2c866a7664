// Stand-in for Jetpack Compose UI text TextGeometricTransform (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class GeometricTransform {
}
