package unnamed;

/**
 * Told when the hovered item of a menu list changes: first for the item left, then for the item
 * entered.
 */
public interface MenuActionListener {
   void onMenuItemAction(MenuModel menu, MenuItemData item);

   void onMenuChanged(MenuModel menu, MenuItemData item);
}
