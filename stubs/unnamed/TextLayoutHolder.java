// Stand-in for Compose foundation's LegacyTextFieldState (androidx.compose.foundation text internals) under a plain name.
package unnamed;

public class TextLayoutHolder {
}
