// Stand-in for Compose runtime's SlotTable (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public final class SlotStore {
    public int indexOf(SlotAnchor anchor) {
        return anchor.location;
    }
}
