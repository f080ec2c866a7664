// Stand-in for Compose UI's LayoutNodeLayoutDelegate (androidx.compose.ui:ui internal) under a plain name.
package unnamed;

public final class LayoutDelegate {
    public int layoutState;
    public boolean measurePending;
    public boolean layoutPending;
}
