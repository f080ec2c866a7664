/*
 * Runnable whose action picks one of two launcher jobs. Action 0 sets up the ad manager once and
 * loads ads, unless ads are removed. Any other action refreshes icon data for each entry in
 * launcher.allApps and then hands off to a wallpaper loader on the UI thread.
 */
package unnamed;

import android.graphics.drawable.BitmapDrawable;

import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.util.List;

public final class LauncherTask implements Runnable {
    public final int action;
    public final Launcher launcher;

    public LauncherTask(Launcher launcher, int i) {
        this.action = i;
        this.launcher = launcher;
    }

    @Override
    public final void run() {
        int i = this.action;
        Launcher launcher = this.launcher;
        switch (i) {
            case 0:
                BitmapDrawable locker_preview = Launcher.lockerPreview;
                if (!FeatureChecks.isAdRemoved(launcher)) {
                    // The instance is built only once; isInitialized records whether the
                    // constructor succeeded, and loading still goes through getInstance
                    // afterwards.
                    if (AdManager.instance == null) {
                        try {
                            AdManager.instance = new AdManager(launcher);
                            AdManager.isInitialized = true;
                        } catch (Exception exception) {
                            AdManager.isInitialized = false;
                            exception.printStackTrace();
                        }
                    }
                    AdManager.getInstance(launcher).loadAds(launcher);
                    return;
                }
                return;
            default:
                BitmapDrawable locker_preview2 = Launcher.lockerPreview;
                // One try covers the whole loop, so an exception on any app ends the refresh for
                // the rest, yet the UI-thread step below still runs.
                try {
                    for (int i2 = 0; i2 < launcher.allApps.size(); i2++) {
                        AppInfo appInfo2 = (AppInfo) launcher.allApps.get(i2);
                        // Activities are looked up by the app's package and user; the one with the
                        // same component name supplies the icon data.
                        List<LauncherActivityInfoCompat> activityList = UserManagerCompat.getInstance(launcher).getActivityList(appInfo2.componentName.getPackageName(), appInfo2.user);
                        LauncherActivityInfoCompat launcherActivityInfoCompat = null;
                        if (CollectionUtils3.isNotEmpty(activityList)) {
                            int i3 = 0;
                            while (true) {
                                if (i3 >= activityList.size()) {
                                    break;
                                } else if (appInfo2.componentName.equals(activityList.get(i3).getComponentName())) {
                                    launcherActivityInfoCompat = activityList.get(i3);
                                    break;
                                } else {
                                    i3++;
                                }
                            }
                        }
                        // Apps with no matching activity keep their current icon info.
                        if (launcherActivityInfoCompat != null) {
                            launcher.iconCache.fillItemInfo(appInfo2, launcherActivityInfoCompat, false);
                        }
                    }
                } catch (Exception exception2) {
                }
                launcher.runOnUiThread(new ThemeWallpaperLoader(launcher, 0));
                return;
        }
    }
}
