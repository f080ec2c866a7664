// Stand-in for Compose UI's TraversableNode descendant walk (androidx.compose.ui:ui), under a plain name.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeTraversal {
    public static void traverseDescendants(DragNode root, Function1<DragNode, TraversalAction> visitor) {
        walk(root, visitor);
    }

    private static boolean walk(DragNode node, Function1<DragNode, TraversalAction> visitor) {
        // Visits every child without matching traverse keys, unlike Compose.
        for (DragNode child : node.children) {
            TraversalAction action = visitor.invoke(child);
            if (action == TraversalAction.CancelTraversal) {
                return false;
            }
            if (action == TraversalAction.ContinueTraversal && !walk(child, visitor)) {
                return false;
            }
        }
        return true;
    }
}
