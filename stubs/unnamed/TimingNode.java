// Stand-in for ConstraintLayout's solver DependencyNode (androidx.constraintlayout:constraintlayout-core), under a plain name.
package unnamed;

import java.util.ArrayList;

public class TimingNode implements TimingEdge {
    public final LayoutNode layoutNode;
    public final ArrayList edges = new ArrayList();
    public int duration;

    public TimingNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
    }
}
