// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (androidx.appcompat:appcompat internals).
package unnamed;

public final class ShownMenu {
    public final MenuModel menu;
    public final int position;

    public ShownMenu(MenuModel menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
