// Stand-in for Compose runtime's SlotWriter (androidx.compose.runtime:runtime), under a plain name.
package unnamed;

public class SlotEditor {
    public void reset() {
    }

    public void beginInsert() {
    }

    public void moveFrom(SlotStore table, int index) {
    }

    public void endInsert() {
    }
}
