/*
 * For an app, it searches the user's activities in the app's package for its exact component and
 * fills the item from the match. For a widget package, it fills the shortcut info instead. Either
 * way it clears needsIconLoad before reporting back.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

/**
 * Loads one item's full icon and title on the icon cache's thread, then tells the requesting view
 * on the main thread.
 */
public final class PackageLoaderTask implements IconLoadTask {
    public final LauncherIconCache cache;
    public final ItemInfo item;
    public final IconLoadRequest request;

    public PackageLoaderTask(LauncherIconCache cache, ItemInfo item, IconLoadRequest request) {
        this.cache = cache;
        this.item = item;
        this.request = request;
    }

    @Override
    public final void run() {
        if (item instanceof AppInfo) {
            AppInfo appInfo = (AppInfo) item;
            // Without a component nothing is loaded and the request is never told.
            if (appInfo.componentName == null) return;
            for (LauncherActivityInfoCompat info : UserManagerCompat.getInstance(cache.context).getActivityList(appInfo.componentName.getPackageName(), appInfo.user)) {
                // Only the exact component counts; the first match ends the search, and with no
                // match the item is left as it was.
                if (info.getComponentName().equals(appInfo.componentName)) {
                    cache.fillItemInfo(appInfo, info, false);
                    break;
                }
            }
            if (appInfo instanceof ShortcutTag) ((ShortcutTag) appInfo).needsIconLoad = false;
        } else if (item instanceof WidgetPackageInfo) {
            cache.fillShortcutInfo((WidgetPackageInfo) item, false);
            ((WidgetPackageInfo) item).needsIconLoad = false;
        }
        // The callback goes through the main looper even when nothing matched, so the requesting
        // view is always answered on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> request.onItemInfoUpdated(item));
    }
}
