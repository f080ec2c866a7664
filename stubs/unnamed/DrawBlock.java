// Stand-in for Jetpack Compose UI graphics' CanvasDrawScope (androidx.compose.ui:ui-graphics), under a plain name: its DrawContext is a ContextHolder2 whose transform moves the canvas; no image is drawn.
package unnamed;

public final class DrawBlock {
    public final ContextHolder2 context = new ContextHolder2(null, null, null, 0);

    public DrawBlock() {
        context.handler = new LauncherTaskHandler(0, context);
    }

    public final long size() {
        return context.getSize();
    }

    public final long getCenter() {
        long size = context.getSize();
        return BitmapColorUtils.pack(SizeUtils.getWidth(size) / 2.0f, SizeUtils.getHeight(size) / 2.0f);
    }

    public final void draw(Brush image, PaintSpec colorFilter) {
    }
}
