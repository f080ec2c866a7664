/*
 * On this app's ACTION_APPLY_THEME broadcast, it marks the named package as applied and dismisses
 * the loading indicator. Every broadcast, whatever its action, ends with refresh, so other actions
 * only reload the tab.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.MineThemeTabView;

/**
 * Keeps the installed-themes tab current: an applied theme becomes the marked one and an
 * uninstalled theme leaves the list.
 */
public final class ThemeBroadcastReceiver extends BroadcastReceiver {
    public final int kind;
    public final MineThemeTabView themeView;

    public ThemeBroadcastReceiver(int kind, MineThemeTabView themeView) {
        this.kind = kind;
        this.themeView = themeView;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if ((context.getPackageName() + ".ACTION_APPLY_THEME").equals(intent.getAction())) {
            String packageName = intent.getStringExtra("EXTRA_THEME_PKG");
            ThemeItem item = (ThemeItem) intent.getSerializableExtra("theme_data");
            // The EXTRA_THEME_PKG extra takes priority. The package of the serialized theme_data
            // item is used only when that extra is missing.
            if (packageName == null && item != null) {
                packageName = item.packageName;
            }
            // With neither source the applied mark stays as it was, but loading is still
            // dismissed.
            if (packageName != null) {
                this.themeView.setApply(packageName);
            }
            this.themeView.dismissLoading();
        }
        this.themeView.refresh();
    }
}
