/*
 * When run, it marks the ad as shown, but only if the activity is not finishing and the ad reports
 * that it is ready.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public final class ShowAdTask implements Runnable {
    public final AdBase ad;
    public final Activity activity;
    public final ViewGroup layout;

    public ShowAdTask(AdBase ad, Activity activity, ViewGroup layout) {
        this.ad = ad;
        this.activity = activity;
        this.layout = layout;
    }

    @Override
    public void run() {
        if (!this.activity.isFinishing() && this.ad.isReady()) {
            this.ad.status = "show";
            // showTime is wall-clock milliseconds since the epoch.
            this.ad.showTime = System.currentTimeMillis();
        }
    }
}
