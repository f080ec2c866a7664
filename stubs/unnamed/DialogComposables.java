// Stand-in for Jetpack Compose Material 3 AlertDialog (androidx.compose.material3), under a plain name: nothing is composed.
package unnamed;

public final class DialogComposables {
    public static void AlertDialog(Action onDismissRequest, Object confirmButton, Object modifier, Object dismissButton, Object title, Object text, Object shape, long containerColor, long iconColor, long titleColor, long textColor, Object properties, Object composer, int changed, int defaults) {
    }
}
