// Stand-in for Compose UI's DepthSortedSet (androidx.compose.ui:ui).
package unnamed;

import java.util.Comparator;
import java.util.TreeSet;

public class NodeDepthSet extends TreeSet<Object> {
    public NodeDepthSet(Comparator<Object> comparator) {
        super(comparator);
    }
}
