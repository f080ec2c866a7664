// Stand-in for AppCompat's MenuBuilder.ItemInvoker (androidx.appcompat:appcompat), under a plain name.
package unnamed;

public interface MenuItemInvoker {
    boolean invokeItem(MenuItemData item);
}
