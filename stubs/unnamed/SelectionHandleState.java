// Stand-in for Compose Foundation's text selection handle state (androidx.compose.foundation), under a plain name.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class SelectionHandleState {
    public final Cell state = new Cell();
    public final RectSink rectSink;

    public SelectionHandleState(RectSink rectSink) {
        this.rectSink = rectSink;
    }

    public static final class Cell {
        public final AtomicReference<Object> current = new AtomicReference<>();
    }

    public interface RectSink {
        void update(Bounds rect);
    }
}
