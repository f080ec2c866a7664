// Stand-in for Compose UI's PointerEvent and PointerInputEvent (androidx.compose.ui:ui).
package unnamed;

import java.util.List;

public class PointerEventBatch {
    public final List changes;
    public List events;
    public int type;

    public PointerEventBatch(List changes, Object internal) {
        this.changes = changes;
    }
}
