/*
 * Marks which of the fragment's themes is the applied one by comparing each packageName with
 * ThemeHelper's stored name. The last match wins, no match leaves selectedIndex as it was, and
 * loaded is set only after the scan.
 */
package unnamed;

import android.content.Context;

import com.welrovan.theme.ThemeHelper;

public final class ThemeSelectLoadTask implements Runnable {
    public final ThemeSelectFragment fragment;
    public final Context context;

    public ThemeSelectLoadTask(int kind, ThemeSelectFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void run() {
        String applied = ThemeHelper.getThemePackageName(context);
        for (int i = 0; i < fragment.themes.size(); i++) {
            if (((QuickSettingTheme) fragment.themes.get(i)).packageName.equals(applied)) {
                fragment.selectedIndex = i;
            }
        }
        fragment.loaded = true;
    }
}
