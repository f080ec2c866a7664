// Stand-in for Compose UI's PointerInputEventData (androidx.compose.ui:ui).
package unnamed;

import java.util.List;

public class PointerEventData {
    public long id;
    public long time;
    public long position;
    public long screenPosition;
    public long originalPosition;
    public boolean down;
    public float pressure;
    public int type;
    public List historical;
    public long scrollDelta;

    public PointerEventData(long id, long time, long screenPosition, long position, boolean down, float pressure, int type,
            boolean activeHover, List historical, long scrollDelta, long originalPosition) {
        // activeHover is not stored, though Compose's PointerInputEventData keeps it.
        this.id = id;
        this.time = time;
        this.screenPosition = screenPosition;
        this.position = position;
        this.down = down;
        this.pressure = pressure;
        this.type = type;
        this.historical = historical;
        this.scrollDelta = scrollDelta;
        this.originalPosition = originalPosition;
    }
}
