// Stand-in for Compose UI's TraversableNode.TraverseDescendantsAction (androidx.compose.ui:ui), under a plain name.
package unnamed;

public enum TraversalAction {
    ContinueTraversal,
    SkipSubtreeAndContinue,
    CancelTraversal
}
