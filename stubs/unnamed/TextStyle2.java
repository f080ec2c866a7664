// Stand-in for Jetpack Compose UI text TextStyle (androidx.compose.ui:ui-text), under a plain name.
package unnamed;

public class TextStyle2 {
    public long color = 16L;

    public long getColor() {
        return color;
    }
}
