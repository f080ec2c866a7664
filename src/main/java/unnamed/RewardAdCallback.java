/*
 * Closes the guide dialog, then shows the rewarded ad in the theme download activity; only a show
 * that returns true unlocks the reward and starts the download.
 */
package unnamed;

import android.app.Application;

import com.welrovan.theme.store.ThemeDownloadActivity;

public final class RewardAdCallback implements Runnable {
    public final ThemeDownloadActivity activity;
    public final Application application;
    public final RewardAd ad;
    public final GuideAdsDialog dialog;

    public RewardAdCallback(ThemeDownloadActivity activity, Application application, RewardAd ad, GuideAdsDialog dialog) {
        this.activity = activity;
        this.application = application;
        this.ad = ad;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        this.dialog.dismiss();
        if (this.ad.showIn(this.activity, null)) {
            // The flag is set before startDownload runs, so anything startDownload reads already
            // sees it true.
            this.activity.rewardUnlocked = true;
            this.activity.startDownload();
        }
    }
}
