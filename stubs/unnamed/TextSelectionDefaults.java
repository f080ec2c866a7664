// Stand-in for Compose foundation's text selection constants (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

public final class TextSelectionDefaults {
    public static final SemanticsKey selectionKey = new SemanticsKey("SelectionHandleInfo");
    public static final Logger3 logger = new Logger3();
}
