// Stand-in for Material Components' NavigationBarMenuView (com.google.android.material:material), under a plain name.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public abstract class NavMenuView extends ViewGroup {
    private final MenuBuilder menu = new MenuBuilder();
    private int labelVisibilityMode = -1;
    private int selectedItemPosition;
    private boolean itemActiveIndicatorResizeable;

    public NavMenuView(Context context) {
        super(context);
    }

    public static boolean isShiftingMode(int labelVisibilityMode, int childCount) {
        return labelVisibilityMode == -1 ? childCount > 3 : labelVisibilityMode == 0;
    }

    public abstract NavItemView createItemView(Context context);

    public MenuBuilder getMenu() {
        return menu;
    }

    public int getLabelVisibilityMode() {
        return labelVisibilityMode;
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setItemActiveIndicatorResizeable(boolean resizeable) {
        // Only stores the flag; Material also applies it to the existing item views.
        itemActiveIndicatorResizeable = resizeable;
    }
}
