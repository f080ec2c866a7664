/*
 * Runs when the reward is taken: closes the dialog, tries to show the ad in the stored activity,
 * and reports the outcome through the optional callback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

public final class RewardAction implements Runnable {
    public final Context context;
    public final Activity activity;
    public final AdBase ad;
    public final ActivityListener callback;
    public final RewardDialog dialog;

    public RewardAction(Context context, Activity activity, AdBase ad, ActivityListener callback, RewardDialog dialog) {
        this.context = context;
        this.activity = activity;
        this.ad = ad;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        boolean shown = this.ad.showIn(this.activity, null);
        // With no callback nothing is reported; with one, onFinished always follows, and
        // markConfirmed comes first only when showIn returned true.
        if (this.callback != null) {
            if (shown) {
                this.callback.markConfirmed();
            }
            this.callback.onFinished();
        }
    }
}
