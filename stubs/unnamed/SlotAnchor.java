// Stand-in for Compose runtime's Anchor (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class SlotAnchor {
    public int location;
}
