// Stand-in for Jetpack Compose UI graphics SolidColor (androidx.compose.ui:ui-graphics), under a plain name.
package unnamed;

public class LayerSource extends Brush2 {
    public final long color;

    public LayerSource(long color) {
        this.color = color;
    }
}
