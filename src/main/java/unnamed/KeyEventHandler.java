package unnamed;

import android.view.KeyEvent;

/**
 * Key down and key up arrive through separate methods, each returning a boolean.
 */
public interface KeyEventHandler extends InputNode {
   boolean onKeyDown(KeyEvent event);

   boolean onKeyUp(KeyEvent event);
}
