// Stand-in for Compose Material3's OutlinedTextFieldLayout composable (androidx.compose.material3), under a plain name: nothing is laid out.
package unnamed;

public final class TextFieldLayout {
    public static void render(Object textField, Object placeholder, Object label, Object leading, Object trailing, Object prefix, Object suffix, boolean singleLine, float animationProgress, Object onLabelMeasured, Object container, Object supporting, Object paddingValues, Object composer, int changed, int changed1) {
    }
}
