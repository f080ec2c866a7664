package unnamed;

import android.view.MenuItem;

/**
 * Callbacks for a menu item action and for a menu change during a drag.
 */
public interface MenuActionListener {
   void onMenuItemAction(DragController dragObject, MenuItem fromView);

   void onMenuChanged(DragController controller, DragObject target);
}
