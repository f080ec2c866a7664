// Stand-in for Compose foundation's text HandleState (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public enum HandleState {
    None,
    Selection,
    Cursor
}
