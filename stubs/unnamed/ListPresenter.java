// Stand-in for AppCompat ListMenuPresenter (androidx.appcompat:appcompat) under a plain name; plain.
package unnamed;

public class ListPresenter {
    public MenuListAdapter adapter;

    public void onMenuClosed(MenuBuilder menu, boolean allMenusAreClosing) {
    }
}
