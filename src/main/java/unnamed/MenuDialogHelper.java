/*
 * Connects a submenu to a dialog in both directions. Dialog key, click and dismiss events drive
 * the menu, and closing the menu dismisses the dialog. A click maps a list position to a menu item
 * through the presenter's adapter. Dismissal tells the presenter that all menus are closing. A
 * menu or back key is tracked from down to up before it closes everything.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogHelper implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener,
        DialogInterface.OnDismissListener, MenuPresenterCallback {
    public ListPresenter adapterBuilder;
    public SubMenuBuilder menu;
    public AlertDialog2 dialog;

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Dismisses only when every menu is closing or when the closing menu is this helper's own
        // submenu.
        if (allMenusAreClosing || menu == this.menu) {
            final BaseDialog dialog = this.dialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MenuBuilder menu = this.menu;
        ListPresenter presenter = this.adapterBuilder;
        // The adapter is built on first use, so it exists before getItem is called.
        if (presenter.adapter == null) {
            presenter.adapter = new MenuListAdapter(presenter);
        }
        menu.performItemAction(presenter.adapter.getItem(which), null, 0);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Passes true to report that all menus are closing.
        this.adapterBuilder.onMenuClosed(this.menu, true);
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        boolean z = true;
        MenuBuilder menu = this.menu;
        if (keyCode == KeyEvent.KEYCODE_MENU || keyCode == KeyEvent.KEYCODE_BACK) {
            // Only the first down press, not auto-repeats, starts tracking. Returning true
            // consumes it so that the matching up event can be recognized.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        if (ds != null) {
                            ds.startTracking(event, this);
                            return z;
                        }
                    }
                }
            } else if (event.getAction() == KeyEvent.ACTION_UP && !event.isCanceled()) {
                Window window = this.dialog.getWindow();
                if (window != null) {
                    View decor = window.getDecorView();
                    if (decor != null) {
                        KeyEvent.DispatcherState ds = decor.getKeyDispatcherState();
                        // Closes only when this same key was tracked since its down event. An up
                        // with no tracked down falls through to shortcut handling.
                        if (ds != null && ds.isTracking(event)) {
                            menu.close(true);
                            dialog.dismiss();
                            return z;
                        }
                    }
                }
            }
        }
        // Other keys, and menu or back events that could not be tracked, go to the menu as
        // shortcuts; the result reports whether the key was consumed.
        z = menu.performShortcut(keyCode, event, 0);
        return z;
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        // Opening a submenu is never handled here.
        return false;
    }
}
