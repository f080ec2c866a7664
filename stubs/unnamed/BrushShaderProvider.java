// Stand-in for Jetpack Compose UI text's shader-creating lambda of AndroidTextPaint (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public final class BrushShaderProvider implements Action {
    public final Brush2 brush;
    public final long size;

    public BrushShaderProvider(Brush2 brush, long size) {
        this.brush = brush;
        this.size = size;
    }

    @Override
    public Object invoke() {
        return ((BrushValue) brush).createShader(size);
    }
}
