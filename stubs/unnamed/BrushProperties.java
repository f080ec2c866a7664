// Stand-in for Jetpack Compose UI text TextForegroundStyle (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public interface BrushProperties {
    float getAlpha();

    long getColor();

    Brush2 getBrush();
}
