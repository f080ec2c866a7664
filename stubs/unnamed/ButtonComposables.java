// Stand-in for Jetpack Compose Material 3 buttons (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class ButtonComposables {
    /**
     * onClick is never invoked, whereas Material 3 calls it when an enabled button is clicked.
     */
    public static void Button(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object elevation, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
    }

    public static void iconButton(Action onClick, Object modifier, boolean enabled, Object colors, Object content, Object composer, int changed, int defaults) {
    }

    public static void textButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object contentPadding, Object content, Object composer, int changed, int defaults) {
    }

    public static void OutlinedButton(Action onClick, Object modifier, boolean enabled, Object shape, Object colors, Object border, Object contentPadding, Object content, Object composer, int changed, int defaults) {
    }
}
