// Stand-in for Compose UI's PointerInputChangeEventProducer.PointerInputData (androidx.compose.ui:ui).
package unnamed;

public class PointerState {
    public final long time;
    public final long position;
    public final boolean down;

    public PointerState(long time, long position, boolean down) {
        this.time = time;
        this.position = position;
        this.down = down;
    }
}
