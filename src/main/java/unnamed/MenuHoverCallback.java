package unnamed;

import android.view.MenuItem;

/**
 * Receives item selections and close notifications for a MenuBuilder.
 */
public interface MenuHoverCallback {

  boolean onItemSelected(MenuBuilder menu, MenuItem item);

  void onMenuClosed(MenuBuilder menu);

}
