// Stand-in for Jetpack Compose UI text ColorStyle, a TextForegroundStyle of one color (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class ColorForeground implements BrushProperties {
    public final long color;

    public ColorForeground(long color) {
        this.color = color;
    }

    @Override
    public float getAlpha() {
        return (color >>> 56) / 255.0f;
    }

    @Override
    public long getColor() {
        return color;
    }

    @Override
    public Brush2 getBrush() {
        return null;
    }
}
