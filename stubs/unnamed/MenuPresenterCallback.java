// Stand-in for AppCompat MenuPresenter.Callback (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public interface MenuPresenterCallback {
    void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing);

    boolean onOpenSubMenu(MenuBuilder subMenu);
}
