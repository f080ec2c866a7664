/*
 * Runnable that reports a stored success flag to a target whose type depends on kind. Kinds 0, 1
 * and 3 unwrap the target and pass the flag to a PrimeStatusListener's update. Kind 2 calls
 * onSuccess or onError(null) on a SuccessListener, and any other kind treats the target as the
 * theme apply activity.
 */
package unnamed;

import android.widget.Toast;

import com.model.x.launcher.R;
import com.cyvozo.launcher.bridge.XThemeApplyActivity;

public final class ResultDispatcher implements Runnable {
    public final boolean success;
    public final Object target;
    public final int kind;

    /**
     * Shortcut for kind 2 with a SuccessListener target.
     */
    public ResultDispatcher(boolean success, SuccessListener listener) {
        this.kind = 2;
        this.success = success;
        this.target = listener;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        boolean success = this.success;
        Object target = this.target;
        switch (kind) {
            case 0:
                Object obj = ((LauncherTaskHandler) target).target;
                ((PrimeStatusListener) ((StatusBadgeController) obj).callback).update(success);
                return;
            case 1:
                Object obj2 = ((ObjectWrapper2) target).target;
                ((PrimeStatusListener) ((LiveWidgetHolder) obj2).listener).update(success);
                return;
            case 2:
                // Kind 2 leaves the switch to reach the SuccessListener call below it.
                break;
            case 3:
                Object obj3 = ((LauncherTaskHandler) target).target;
                ((PrimeStatusListener) ((PrimeStatusController) obj3).callback).update(success);
                return;
            default:
                XThemeApplyActivity xThemeApplyActivity = (XThemeApplyActivity) target;
                // A finishing or destroyed activity gets nothing. Otherwise, success shows a short
                // toast and launches the launcher, and failure shows the result screen with false.
                if (!xThemeApplyActivity.isFinishing() && !xThemeApplyActivity.isDestroyed()) {
                    if (success) {
                        Toast.makeText(xThemeApplyActivity, R.string.xtheme_apply_success, Toast.LENGTH_SHORT).show();
                        xThemeApplyActivity.launchLauncher();
                        return;
                    } else {
                        xThemeApplyActivity.showResult(null, false);
                        return;
                    }
                } else {
                    return;
                }
        }

        SuccessListener success2 = (SuccessListener) target;
        if (success) {
            success2.onSuccess();
        } else {
            success2.onError(null);
        }
    }

    /**
     * The caller must pair kind with a matching target type, or run throws ClassCastException.
     */
    public ResultDispatcher(Object target, boolean success, int kind) {
        this.kind = kind;
        this.target = target;
        this.success = success;
    }
}
