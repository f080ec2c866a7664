/*
 * Routes Android view drag events into a tree of DragNode objects rooted at dragState. Each event
 * is wrapped in a TaggedValue, then the action picks the handling. Drag start and drag end visit
 * the root and, if the root's visitor allows, all its descendants. Drop goes to the root alone and
 * returns its answer, while enter, exit and location updates go to the root and return false. On
 * drag start the nodes in dragListeners are also notified.
 */
package unnamed;

import android.view.DragEvent;
import android.view.View;

import androidx.compose.ui.platform.DragAndDropModifierOnDragListener$modifier$1;

public final class DragAndDropListener implements View.OnDragListener, DragAndDropSource
{
    public final DragNode dragState = new DragNode();
    public final NodeSet dragListeners = new NodeSet(0);
    public final DragAndDropModifierOnDragListener$modifier$1 modifierListener;

    public DragAndDropListener()
    {
        modifierListener = new DragAndDropModifierOnDragListener$modifier$1(this);
    }

    @Override
    public final boolean onDrag(View view, DragEvent event)
    {
        TaggedValue dragEvent = new TaggedValue(13, event);
        int action = event.getAction();
        DragNode listener = this.dragState;
        switch (action) {
            case DragEvent.ACTION_DRAG_STARTED -> {
                BooleanHolder res = new BooleanHolder();
                DragStartedVisitor dragStarted = new DragStartedVisitor(dragEvent, listener, res);
                // Descendants are visited only when the root's visit returns ContinueTraversal.
                if (dragStarted.invoke(listener) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(listener, dragStarted);
                }
                // Only the visitor's result decides the return value; returning true is what makes
                // the platform keep sending this drag's later events to the view.
                boolean modifierRes = res.value;
                NodeSet dragListeners = this.dragListeners;
                IndexedIterator it = new NodeSetIterator(dragListeners);
                // Extra listeners are told after the tree, and their handling never changes the
                // result.
                while (it.hasNext()) {
                    ((DragNode)it.next()).onStarted(dragEvent);
                }
                boolean dragListenerRes = modifierRes;
                return dragListenerRes;
            }
            case DragEvent.ACTION_DROP -> {
                return listener.onDrop(dragEvent);
            }
            case DragEvent.ACTION_DRAG_ENTERED         -> listener.onEntered(dragEvent);
            case DragEvent.ACTION_DRAG_EXITED          -> listener.onExited(dragEvent);
            case DragEvent.ACTION_DRAG_LOCATION        -> listener.onMoved(dragEvent);
            case DragEvent.ACTION_DRAG_ENDED -> {
                DragEndedVisitor dragEnded = new DragEndedVisitor(dragEvent);
                if (dragEnded.invoke(listener) == TraversalAction.ContinueTraversal) {
                    NodeTraversal.traverseDescendants(listener, dragEnded);
                }
                return false;
            }
            default -> {
                return false;
            }
        }

        return false;
    }
}
