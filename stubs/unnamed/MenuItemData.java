// Stand-in for AppCompat (androidx.appcompat:appcompat), MenuItemImpl under a plain name.
package unnamed;

public class MenuItemData {
    public int id;
    public boolean enabled = true;
    public boolean checkable;
    public boolean checked;
    public MenuModel subMenu;

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean hasSubMenu() {
        return this.subMenu != null;
    }

    public boolean isCheckable() {
        return this.checkable;
    }

    /**
     * Sets the field; AppCompat also notifies the menu.
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
