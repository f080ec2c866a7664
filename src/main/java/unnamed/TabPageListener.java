/*
 * Three owner types are handled. A ThemeTabFragment moves its own tab bar to the page. For a
 * TabController or a NotificationToolbarMoreActivity, only the tab container child at the selected
 * position is marked selected. Scroll callbacks are ignored.
 */
package unnamed;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.x.launcher.R;

/**
 * Keeps a screen's tab strip on the page its pager shows.
 */
public final class TabPageListener implements ViewPager.OnPageChangeListener {
    public final Object owner;

    public TabPageListener(Object owner) {
        this.owner = owner;
    }

    @Override
    public final void onPageScrolled(float positionOffset, int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        if (this.owner instanceof ThemeTabFragment) {
            ((ThemeTabFragment) this.owner).getBinding().tabBar.setCurrentTab(position);
            return;
        }
        // Any owner that is neither a ThemeTabFragment nor a TabController is cast to the activity
        // type, and the cast throws if it is not one.
        ViewGroup tabs = this.owner instanceof TabController ? ((TabController) this.owner).tabsContainer
                : (ViewGroup) ((NotificationToolbarMoreActivity) this.owner).contentView.findViewById(R.id.notification_tabs);
        // For example, position 2 in four tabs selects child 2 and clears 0, 1 and 3. A position
        // past the last child clears them all.
        for (int i = 0; i < tabs.getChildCount(); i++) {
            tabs.getChildAt(i).setSelected(i == position);
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }
}
