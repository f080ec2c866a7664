// Stand-in for Compose UI (androidx.compose.ui:ui), the pointer hit-path tracker's Node under a plain name.
package unnamed;

public class HitNode {
    public final Target node;
    public final Ids ids = new Ids();

    public HitNode(Target node) {
        this.node = node;
    }

    public boolean dispatch(LongObjectMap changes, LayoutHandle layout, Object event, boolean initial) {
        return false;
    }

    public void cancel() {
        this.ids.count = 0;
    }

    public void pruneDetached() {
    }

    public static class Target {
        public boolean attached;
    }

    public static final class Ids {
        public int count;
    }
}
