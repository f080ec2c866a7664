// Stand-in for Compose UI's attachable node (androidx.compose.ui:ui), under a plain name.
package unnamed;

public class AttachedNode {
    public Owner owner;

    public boolean isAttached() {
        return owner != null;
    }

    public interface Owner {
        void detach(AttachedNode node);
    }
}
