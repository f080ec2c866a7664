package unnamed;

import android.view.MenuItem;

/**
 * Receives item selections and close notifications for a MenuModel.
 */
public interface MenuHoverCallback {

  boolean onItemSelected(MenuModel menu, MenuItem item);

  void onMenuClosed(MenuModel menu);

}
