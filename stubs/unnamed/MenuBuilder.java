// Stand-in for AppCompat (androidx.appcompat:appcompat), MenuBuilder under a plain name; as a framework Menu it holds no items.
package unnamed;

import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.ArrayList;

public class MenuBuilder extends MenuModel implements Menu {

    /**
     * Unlike AppCompat's MenuBuilder, this ignores presenter and flags, so FLAG_PERFORM_NO_CLOSE
     * cannot keep the menu open. It runs no listener or intent, flips the check state itself and
     * returns true for any enabled item.
     */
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

    /**
     * Each Menu method below does nothing or returns null, 0 or false, so items added through Menu
     * are dropped, where AppCompat's builder stores them and finds them by id or shortcut.
     */
    @Override public MenuItem add(CharSequence title) { return null; }
    @Override public MenuItem add(int titleRes) { return null; }
    @Override public MenuItem add(int groupId, int itemId, int order, CharSequence title) { return null; }
    @Override public MenuItem add(int groupId, int itemId, int order, int titleRes) { return null; }
    @Override public SubMenu addSubMenu(CharSequence title) { return null; }
    @Override public SubMenu addSubMenu(int titleRes) { return null; }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, CharSequence title) { return null; }
    @Override public SubMenu addSubMenu(int groupId, int itemId, int order, int titleRes) { return null; }
    @Override public int addIntentOptions(int groupId, int itemId, int order, ComponentName caller, Intent[] specifics, Intent intent, int flags, MenuItem[] outSpecificItems) { return 0; }
    @Override public void removeItem(int id) { }
    @Override public void removeGroup(int groupId) { }
    @Override public void clear() { }
    @Override public void setGroupCheckable(int group, boolean checkable, boolean exclusive) { }
    @Override public void setGroupVisible(int group, boolean visible) { }
    @Override public void setGroupEnabled(int group, boolean enabled) { }
    @Override public boolean hasVisibleItems() { return false; }
    @Override public MenuItem findItem(int id) { return null; }
    @Override public int size() { return 0; }
    @Override public MenuItem getItem(int index) { throw new IndexOutOfBoundsException("index " + index); }
    @Override public void close() { close(true); }
    @Override public boolean isShortcutKey(int keyCode, KeyEvent event) { return false; }
    @Override public boolean performIdentifierAction(int id, int flags) { return false; }
    @Override public void setQwertyMode(boolean isQwerty) { }

    public ArrayList<MenuItem> l() {
        return new ArrayList<>();
    }
}
