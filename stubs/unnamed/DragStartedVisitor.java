// Stand-in for Compose UI's drag-started traversal lambda (androidx.compose.ui:ui), under a plain name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragStartedVisitor implements Function1<DragNode, TraversalAction> {
    public final TaggedValue event;
    public final DragNode root;
    public final BooleanHolder handled;

    public DragStartedVisitor(TaggedValue event, DragNode root, BooleanHolder handled) {
        this.event = event;
        this.root = root;
        this.handled = handled;
    }

    @Override
    public TraversalAction invoke(DragNode node) {
        // Never sets handled, unlike Compose, which records whether a node accepted.
        node.onStarted(event);
        return TraversalAction.ContinueTraversal;
    }
}
