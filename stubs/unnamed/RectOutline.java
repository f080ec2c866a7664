// Stand-in for Jetpack Compose UI Outline.Rectangle (androidx.compose.ui:ui-graphics) under a plain name.
package unnamed;

public final class RectOutline extends ShapeOutline {
    public final Bounds rect;

    public RectOutline(Bounds rect) {
        this.rect = rect;
    }
}
