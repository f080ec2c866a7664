// Stand-in for Compose UI's drag-ended traversal lambda (androidx.compose.ui:ui), under a plain name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragEndedVisitor implements Function1<DragNode, TraversalAction> {
    public final TaggedValue event;

    public DragEndedVisitor(TaggedValue event) {
        this.event = event;
    }

    @Override
    public TraversalAction invoke(DragNode node) {
        node.onEnded(event);
        return TraversalAction.ContinueTraversal;
    }
}
