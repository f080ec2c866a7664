// Stand-in for AppCompat's CascadingMenuPopup.CascadingMenuInfo (androidx.appcompat:appcompat internals).
package unnamed;

public final class ShownMenu {
    public final MenuBuilder menu;
    public final int position;
    public androidx.appcompat.widget.ListPopupWindow window;

    public ShownMenu(MenuBuilder menu, int position) {
        this.menu = menu;
        this.position = position;
    }
}
