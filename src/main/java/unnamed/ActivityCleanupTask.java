package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.service.notification.StatusBarNotification;

import com.example.search.SearchActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.notificationtoolbar.NotificationCenterView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Set;

/**
 * One runnable for the follow-up jobs posted after work elsewhere finished; the kind says which:
 * 1 unregisters lifecycle callbacks after an activity was recreated, 5 hands a loaded typeface to
 * its callback, 10 stops a first-frame helper listening to its animation, 14 redraws the badges
 * of changed packages, 19 puts a new notification at the top of the notification center, 22
 * delivers a background result, 23 shows the hot words just saved, 26 sets a theme's wallpaper
 * file and -1 delivers app search results.
 */
public final class ActivityCleanupTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ActivityCleanupTask(int kind, Object first, Object second, boolean unused) {
        this(kind, first, second);
    }

    public ActivityCleanupTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public ActivityCleanupTask(SearchCallback callback, String query, ArrayList results) {
        this.kind = -1;
        this.first = callback;
        this.second = query;
        this.third = results;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((Application) this.first).unregisterActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) this.second);
                return;
            case 5:
                ((ObjectWrapper) this.first).onTypefaceRetrieved((Typeface) this.second);
                return;
            case 10:
                ((ValueAnimator) this.second).removeUpdateListener((ValueAnimator.AnimatorUpdateListener) this.first);
                return;
            case 14: {
                Launcher launcher = (Launcher) this.first;
                if (launcher.workspace != null) {
                    for (Object key : (Set) this.second) {
                        launcher.workspace.updateBadges(((PackageUserKey) key).packageName);
                    }
                }
                return;
            }
            case 19: {
                NotificationCenterView view = (NotificationCenterView) ((SwitchRunnable2) this.first).target;
                view.notifications.add(0, (StatusBarNotification) this.second);
                view.notificationAdapter.refresh();
                return;
            }
            case 22:
                ((CallbackDispatcher2) this.first).accept(this.second);
                return;
            case 23:
                new UiTaskRunnable(17, (SearchActivity) ((VariantHandler) this.first).second).run();
                return;
            case 26: {
                Bitmap bitmap = BitmapFactory.decodeFile((String) this.second);
                if (bitmap != null) {
                    try {
                        WallpaperManager.getInstance((Activity) this.first).setBitmap(bitmap);
                    } catch (IOException e) {
                        AppLogger.tag("ThemeApply").logFailure(e.toString());
                    }
                }
                return;
            }
            default:
                ((SearchCallback) this.first).onSearchResult((String) this.second, (ArrayList) this.third);
        }
    }
}
