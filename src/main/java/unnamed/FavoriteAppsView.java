/*
 * Builds favorite-app entries from launch intents. Each resolved activity becomes an AppInfo
 * filled from the icon cache and gets a fresh launcher intent. It is then wrapped in an entry and
 * appended to one of the two lists.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;

import java.util.ArrayList;

/**
 * The favorite apps panel: up to eight entries shown first, the rest kept as extra entries.
 */
public class FavoriteAppsView extends FavoriteAppsListPanel {
    public static int flags = Intent.FLAG_ACTIVITY_NEW_TASK;
    public final Context context;
    /**
     * Refers to the same list object as the inherited field rather than a copy; it already exists
     * because field initializers run after the superclass constructor.
     */
    public final ArrayList entries = this.secondaryCallback;
    public final ArrayList extraEntries = this.extraItems;

    public FavoriteAppsView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Adds the app that intent opens, if one does; returns count plus one when it was added.
     */
    public static int addIntentEntry(FavoriteAppsView view, LauncherIconCache iconCache, Intent intent, int count) {
        UserHandleCompat user = UserHandleCompat.myUserHandle();
        LauncherActivityInfoCompat info = UserManagerCompat.getInstance(view.context).resolveActivityInfo(intent, user);
        // An intent that resolves to no activity for the current user is skipped, and count is
        // returned unchanged.
        if (info == null) {
            return count;
        }
        ComponentName componentName = info.getComponentName();
        AppInfo appInfo = new AppInfo();
        iconCache.fillAppInfo(appInfo, componentName, info, user, false);
        // The stored intent is rebuilt as a MAIN/LAUNCHER intent for the resolved component, so
        // the caller's action and extras are not kept; flags is the shared static value, which
        // starts as NEW_TASK.
        appInfo.intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setComponent(componentName).setFlags(flags);
        FavoriteAppEntry entry = new FavoriteAppEntry(appInfo, appInfo.title, componentName.toString(), appInfo.getIcon(iconCache));
        (view.entries.size() < 8 ? view.entries : view.extraEntries).add(entry);
        // For example, when entries already holds eight items, the ninth app goes to extraEntries.
        return count + 1;
    }
}
