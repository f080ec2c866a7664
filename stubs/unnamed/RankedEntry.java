// Stand-in for Compose UI's PointerInputEventData (androidx.compose.ui:ui internal).
package unnamed;

public final class RankedEntry {
    public final long id;
    public final boolean active;

    public RankedEntry(long id, boolean active) {
        this.id = id;
        this.active = active;
    }
}
