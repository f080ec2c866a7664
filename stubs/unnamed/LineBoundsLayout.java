// Stand-in for Compose foundation's heightInLines modifier factory (androidx.compose.foundation text internals), under a plain name: no height bounds.
package unnamed;

public final class LineBoundsLayout {
    public LineBoundsLayout(int minLines, int maxLines, TextStyle2 textStyle) {
    }
}
