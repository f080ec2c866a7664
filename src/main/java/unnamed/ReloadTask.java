package unnamed;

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
                    executor.pendingAction = null;
                }
                return;
            }
            case 11:
                ((ComposeWidgetView) this.target).initViews();
                return;
            case 18:
                ((IconCache2) this.target).reloadColorOverlays();
                return;
            case 24:
                CommonSecurityAndPrivacyPrefActivity.start((LauncherSetting) this.target);
                return;
            case 26:
                ((MineThemeTabView) this.target).refresh();
                return;
            default:
                return;
        }
    }
}
