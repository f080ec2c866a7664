// Stand-in for Material Components (com.google.android.material:material), NavigationMenuAdapter under a plain name.
package unnamed;

public final class NavigationMenuState {
    public boolean updating;
    public MenuItemData checkedItem;

    public void setCheckedItem(MenuItemData item) {
        if (this.checkedItem == item || !item.isCheckable()) {
            return;
        }
        if (this.checkedItem != null) {
            this.checkedItem.setChecked(false);
        }
        this.checkedItem = item;
        item.setChecked(true);
    }
}
