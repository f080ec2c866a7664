package unnamed;

import android.app.Activity;
import android.content.Context;

public final class RewardAction implements Runnable {
    public final Context context;
    public final Activity activity;
    public final AdBase ad;
    public final RewardCallback callback;
    public final RewardDialog dialog;

    public RewardAction(Context context, Activity activity, AdBase ad, RewardCallback callback, RewardDialog dialog) {
        this.context = context;
        this.activity = activity;
        this.ad = ad;
        this.callback = callback;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        if (this.ad.showIn(this.activity, null) && this.callback != null) {
            this.callback.onRewarded();
        }
    }
}
