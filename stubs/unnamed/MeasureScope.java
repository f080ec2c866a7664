// Stand-in for Compose UI's MeasureScope (androidx.compose.ui:ui).
package unnamed;

public interface MeasureScope extends ScreenDensity {
    float getFontScale();
}
