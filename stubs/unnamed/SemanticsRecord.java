// Stand-in for Compose UI's SemanticsNodeCopy (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class SemanticsRecord {
    public final SemanticsConfig anchor;
    public final SemanticsTable children;

    public SemanticsRecord(AnchorInfo node, SemanticsTable children) {
        this.anchor = node.config;
        this.children = children;
    }
}
