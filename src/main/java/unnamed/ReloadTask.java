/*
 * Runnable that chooses one of several deferred actions by its type code and casts target to the
 * class that action needs. Depending on the code, it runs a pending fully-drawn action once,
 * re-initialises a compose widget's views, reloads icon colour overlays, opens the security and
 * privacy settings, refreshes a theme tab, or reads the sticky battery broadcast to set a widget's
 * battery percentage. Unknown codes do nothing, and a target of the wrong class for its code
 * throws ClassCastException.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentFilter;

import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import com.jallevia.launcher.widget.ComposeWidgetView;
import com.welrovan.theme.store.MineThemeTabView;

public final class ReloadTask implements Runnable {
    public final int type;
    public final Object target;

    public ReloadTask(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 9: {
                FullyDrawnExecutor executor = (FullyDrawnExecutor) this.target;
                Runnable pending = executor.pendingAction;
                if (pending != null) {
                    pending.run();
                    // Cleared after running, so a later run does nothing until a new action is
                    // set.
                    executor.pendingAction = null;
                }
                return;
            }
            case 11:
                ((ComposeWidgetView) this.target).initViews();
                return;
            case 18:
                ((LauncherIconCache) this.target).reloadColorOverlays();
                return;
            case 24:
                CommonSecurityAndPrivacyPrefActivity.start((LauncherSetting) this.target);
                return;
            case 26:
                ((MineThemeTabView) this.target).refresh();
                return;
            case 29: {
                SwitchWidget widget = (SwitchWidget) this.target;
                // With a null receiver, registerReceiver only returns the current sticky battery
                // intent and registers nothing.
                Intent battery = widget.getContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
                if (battery != null) {
                    int level = battery.getIntExtra("level", 0);
                    int scale = battery.getIntExtra("scale", 100);
                    // For example, level 45 of scale 50 gives 90; a scale of zero or less falls
                    // back to the raw level.
                    widget.setBatteryProgress(scale > 0 ? level * 100 / scale : level);
                }
                return;
            }
            default:
                return;
        }
    }
}
