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
}
