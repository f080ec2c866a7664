// Stand-in for AppCompat (androidx.appcompat:appcompat), MenuBuilder under a plain name.
package unnamed;

import android.view.KeyEvent;

public class MenuBuilder extends MenuModel {

    public boolean performItemAction(MenuItemData item, Object presenter, int flags) {
        if (item == null || !item.isEnabled()) {
            return false;
        }
        if (item.isCheckable()) {
            item.setChecked(!item.checked);
        }
        if (!item.hasSubMenu()) {
            close(true);
        }
        return true;
    }

    public boolean performShortcut(int keyCode, KeyEvent event, int flags) {
        return false;
    }

    public void close(boolean allMenusAreClosing) {
    }
}
