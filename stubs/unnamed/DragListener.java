// Stand-in for AppCompat's MenuPresenter.Callback (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public interface DragListener {
    void onMenuClosed(MenuModel menu, boolean allMenusAreClosing);

    boolean onMenuOpened(MenuModel subMenu);
}
