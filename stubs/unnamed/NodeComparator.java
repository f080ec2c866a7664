// Stand-in for Compose UI's DepthSortedSet comparator (androidx.compose.ui:ui).
package unnamed;

import java.util.Comparator;

public final class NodeComparator implements Comparator<Object> {
    public final int kind;

    public NodeComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        // No depth comparison, unlike Compose's DepthSortedSet.
        return Integer.compare(System.identityHashCode(a), System.identityHashCode(b));
    }
}
