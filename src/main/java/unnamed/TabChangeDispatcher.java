/*
 * Maps the checked store tab button to a pager page, a tab key and a toolbar title. It then
 * applies all three to the activity and saves the key as the last shown tab. Any id not listed,
 * including the theme tab's, falls back to page 0 and THEME.
 */
package unnamed;

import android.widget.RadioGroup;

import com.model.x.launcher.R;
import com.welrovan.theme.store.KKStoreTabHostActivity;

public final class TabChangeDispatcher implements RadioGroup.OnCheckedChangeListener {
    public final KKStoreTabHostActivity activity;

    public TabChangeDispatcher(KKStoreTabHostActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // All three values are assigned in every branch before use.
        int page;
        String tab;
        int title;
        if (checkedId == R.id.wallpaper_tab) {
            page = 1;
            tab = "WALLPAPER";
            title = R.string.play_wallpaper_tab_title;
        } else if (checkedId == R.id.live_wallpaper_tab) {
            page = 2;
            tab = "LIVE_WALLPAPER";
            title = R.string.play_wallpaper_tab_live;
        } else if (checkedId == R.id.widget_tab) {
            page = 3;
            tab = "WIDGET";
            title = R.string.play_widget_tab_title;
        } else if (checkedId == R.id.font_tab) {
            page = 4;
            tab = "FONT";
            title = R.string.play_font_tab_title;
        } else if (checkedId == R.id.mine_tab) {
            page = 5;
            tab = "MINE";
            title = R.string.play_mine_tab_title;
        } else {
            page = 0;
            tab = "THEME";
            title = R.string.play_theme_tab_title;
        }
        // currentTab and the saved preference share one key string. For example, checking font_tab
        // gives page 4, FONT and the font title.
        activity.currentTab = tab;
        activity.viewPager.h(page, false);
        activity.toolbar.setTitle(title);
        // Saved on every change, including a re-check that picks the same tab.
        PreferenceHelper.getInstance(activity).putString("store_pref_file", "pref_last_display_tab", tab);
    }
}
