package unnamed;

import android.view.KeyEvent;

/**
 * A key event reaches h before the node's children see it and y after; each returns whether it
 * consumed the event.
 */
public interface KeyEventHandler extends InputNode {
   boolean h(KeyEvent event);

   boolean y(KeyEvent event);
}
