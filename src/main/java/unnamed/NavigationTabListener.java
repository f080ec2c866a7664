/*
 * Tab listener that mirrors tab selection into MainActivity's sessionsListener, ignoring offset
 * changes and reselection.
 */
package unnamed;

import com.iconlib.edit.studio.MainActivity;

public final class NavigationTabListener implements TabSelectionListener {
    public final MainActivity activity;

    public NavigationTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onOffsetChanged(float f, int i) {
    }

    @Override
    public final void onTabReselected(int i) {
    }

    @Override
    public final void onTabSelected(int i) {
        MainActivity mainActivity = this.activity;
        // The tab index is turned into an item with itemAt, and that item is selected with true as
        // the second argument.
        mainActivity.getBinding().sessionsListener.selectItem(mainActivity.getBinding().sessionsListener.itemAt(i), true);
    }
}
