// Stand-in for Compose Foundation's Selection.AnchorInfo (androidx.compose.foundation:foundation) under a plain name.
package unnamed;

public final class SelectionAnchor {
}
