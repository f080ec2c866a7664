// Stand-in for Compose foundation's selection Handle (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public enum SelectionHandle {
    Cursor,
    SelectionStart,
    SelectionEnd
}
