// Stand-in for Jetpack Compose UI Outline (androidx.compose.ui:ui-graphics) under a plain name.
package unnamed;

public abstract class ShapeOutline {
}
