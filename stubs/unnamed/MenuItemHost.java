// Stand-in for Material Components' navigation menu presenter (com.google.android.material:material) under its decompiled name: its menu and what performs a tapped item's action.
package unnamed;

public class MenuItemHost {
    public Selector selector;
    public Object menu;

    public interface Selector {
        boolean select(MenuItemData item, Object presenter, int flags);
    }
}
