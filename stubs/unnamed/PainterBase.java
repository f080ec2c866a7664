// Stand-in for Jetpack Compose UI graphics Painter (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public abstract class PainterBase {
    public abstract void setAlpha(float alpha);

    public abstract void setColorFilter(PaintSpec colorFilter);

    public abstract long getIntrinsicSize();

    public abstract void onDraw(DrawScope2 drawScope);
}
