// Stand-in for AppCompat's SubMenuBuilder (androidx.appcompat:appcompat) under a plain name.
package unnamed;

public class SubMenuModel extends MenuBuilder {
    public final MenuModel parentMenu;
    public final MenuItemData item;

    public SubMenuModel(MenuModel parentMenu, MenuItemData item) {
        this.parentMenu = parentMenu;
        this.item = item;
    }
}
