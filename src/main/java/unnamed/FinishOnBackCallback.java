/*
 * Back callback for the clock settings screen. When the system invokes back, it finishes the
 * activity passed to the constructor.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import com.tortadex.clock.OrdinaryClockSettingActivity;

public final class FinishOnBackCallback implements OnBackInvokedCallback {
    public final OrdinaryClockSettingActivity activity;

    public FinishOnBackCallback(OrdinaryClockSettingActivity ordinaryClockSettingActivity) {
        activity = ordinaryClockSettingActivity;
    }

    public final void onBackInvoked() {
        activity.finish();
    }
}
