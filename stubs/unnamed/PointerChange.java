// Stand-in for Compose UI's PointerInputChange (androidx.compose.ui:ui).
package unnamed;

import java.util.List;

public class PointerChange {
    public final long id;
    public final long uptime;
    public final long position;
    public final boolean pressed;
    public final float pressure;
    public final long previousPosition;
    public final boolean previousPressed;
    public boolean consumed;

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, boolean consumed, int type, long scrollDelta) {
        // previousUptime, type and scrollDelta are dropped; Compose keeps them.
        this.id = id;
        this.uptime = uptime;
        this.position = position;
        this.pressed = pressed;
        this.pressure = pressure;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.consumed = consumed;
    }

    public PointerChange(long id, long uptime, long position, boolean pressed, float pressure, long previousUptime,
            long previousPosition, boolean previousPressed, int type, List historical, long scrollDelta, long originalPosition) {
        // historical and originalPosition are dropped too.
        this(id, uptime, position, pressed, pressure, previousUptime, previousPosition, previousPressed, false, type, scrollDelta);
    }

    public void consume() {
        this.consumed = true;
    }
}
