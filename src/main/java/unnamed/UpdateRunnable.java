/*
 * Runs one deferred UI job chosen by kind, casting target to the type that job needs. Kinds 1, 5,
 * 10, 11 and 14 act, and any other kind returns at once.
 */
package unnamed;

import android.text.TextUtils;

import com.example.search.SearchActivity;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.notificationbadge.NotificationAccessGuideAnimActivity;
import com.jallevia.widget.SamsungWeatherClockView;

/**
 * Runnable posted by several views and screens; kind picks the job and target is the poster.
 */
public final class UpdateRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public UpdateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 1: {
                NotificationAccessGuideAnimActivity activity = (NotificationAccessGuideAnimActivity) this.target;
                activity.animationStarted = true;
                activity.animatorSet.start();
                return;
            }
            case 5: {
                PageIndicator indicator = (PageIndicator) this.target;
                // Dots are laid out before invalidating so the redraw uses their new positions.
                indicator.layoutDots();
                indicator.invalidate();
                return;
            }
            case 10: {
                SamsungWeatherClockView view = (SamsungWeatherClockView) this.target;
                // The running animator is cancelled before the weather view is refreshed.
                view.animator.cancel();
                view.refreshWeatherView();
                return;
            }
            case 11: {
                // target is an ObjectWrapper around the search activity, not the activity itself.
                SearchActivity activity = (SearchActivity) ((ObjectWrapper) this.target).target;
                String sites = FileUtils3.readFile(FileUtils3.getCacheFile(activity, "TopSites.txt"));
                // A missing or empty cache leaves hotSites unchanged and applies nothing.
                // Otherwise the parsed sites are applied at once, on this thread, by calling run
                // directly.
                if (!TextUtils.isEmpty(sites)) {
                    activity.hotSites = BackgroundUtils.parseHotSites(sites);
                    new ApplyTopSitesTask(activity, 0).run();
                }
                return;
            }
            case 14:
                ((UnlockPatternActivity) ((ObjectHolder) this.target).value).patternView.clearPattern();
                return;
            default:
        }
    }
}
