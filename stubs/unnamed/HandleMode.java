// Stand-in for Compose Foundation's text selection handle kind (androidx.compose.foundation).
package unnamed;

public enum HandleMode {
    Cursor,
    Selection
}
