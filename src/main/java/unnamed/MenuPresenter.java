package unnamed;

import android.content.Context;
import android.os.Parcelable;

/**
 * Presenter contract for a MenuBuilder; saveState and restoreState move its state through a
 * Parcelable.
 */
public interface MenuPresenter {
    void updateMenuView(boolean cleared);

    boolean onSubMenuSelected(SubMenuBuilder subMenu);

    int getId();

    void setCallback(DragListener dragListener);

    void initForMenu(Context context, MenuBuilder menuBuilder);

    Parcelable saveState();

    boolean expandActionItem(MenuItemData menuItemData);

    boolean collapseActionItem(MenuItemData menuItemData);

    boolean flagActionItems();

    void restoreState(Parcelable parcelable);

    void onMenuClosed(MenuBuilder menuBuilder, boolean allMenusAreClosing);


}
