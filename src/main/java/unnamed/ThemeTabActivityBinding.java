/*
 * Finds the seven mapped views of the theme tab screen when the binding is built and keeps them in
 * final fields. Each view is read from the array mapBindings returns, at the slot sViewsWithIds
 * gives its id. The bindings are static: executeBindings is empty and hasPendingBindings is always
 * false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.model.x.launcher.R;
import com.welrovan.theme.store.ThemeTab;

/**
 * Binding of theme_tab_activity: the header with title, tab bar, test spinner and switch, the
 * search and sort buttons, and the pager. headerAction names the same view as headerButton.
 */
public final class ThemeTabActivityBinding extends ViewDataBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.header_title, 1);
        sViewsWithIds.put(R.id.indicator_layout, 2);
        sViewsWithIds.put(R.id.test_theme_spinner, 3);
        sViewsWithIds.put(R.id.test_mode_switch, 4);
        sViewsWithIds.put(R.id.theme_search, 5);
        sViewsWithIds.put(R.id.theme_sort, 6);
        sViewsWithIds.put(R.id.viewpage, 7);
    }

    public final TextView headerTitle;
    public final ThemeTab tabBar;
    public final Spinner testThemeSpinner;
    public final Switch testModeSwitch;
    public final ImageView headerButton;
    public final ImageView headerAction;
    public final ImageView actionButton;
    public final ViewPager viewPager;

    public ThemeTabActivityBinding(View root) {
        super(0, root, null);
        // 8 is one above the highest slot, 7. A new view needs the next slot and a larger count.
        Object[] views = mapBindings(root, 8, null, sViewsWithIds);
        this.headerTitle = (TextView) views[1];
        this.tabBar = (ThemeTab) views[2];
        this.testThemeSpinner = (Spinner) views[3];
        this.testModeSwitch = (Switch) views[4];
        this.headerButton = (ImageView) views[5];
        // headerAction is the same ImageView as headerButton, read from slot 5, so listeners or
        // visibility set through either name reach one view.
        this.headerAction = this.headerButton;
        this.actionButton = (ImageView) views[6];
        this.viewPager = (ViewPager) views[7];
    }

    @Override
    public void executeBindings() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }
}
