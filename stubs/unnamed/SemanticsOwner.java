// Stand-in for Compose UI's SemanticsOwner (androidx.compose.ui:ui), under a plain name.
package unnamed;

public final class SemanticsOwner {
    public AnchorInfo root;

    public AnchorInfo a() {
        return this.root;
    }
}
