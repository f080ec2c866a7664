package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import com.jallevia.launcher.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Every launchable app of the drawer, plus the apps added, updated and removed since the model
 * last took them. keySet holds the key of each app in appList.
 */
public final class AllAppsList {
    public final ArrayList appList = new ArrayList();
    public final ArrayList items = this.appList;
    public final ArrayList pendingList = new ArrayList();
    public final ArrayList updatedList = new ArrayList();
    public final ArrayList removedList = new ArrayList();
    public final HashSet keySet = new HashSet();
    public final LauncherIconCache iconCache2;

    public AllAppsList(LauncherIconCache iconCache) {
        this.iconCache2 = iconCache;
    }

    public static IconCacheKey makeKey(ComponentName componentName, UserHandleCompat user) {
        return new IconCacheKey(componentName, user);
    }

    public static List queryMainActivities(Context context, String packageName) {
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.setPackage(packageName);
        return context.getPackageManager().queryIntentActivities(intent, 0);
    }

    public static List findActivities(Context context, String packageName) {
        return queryMainActivities(context, packageName);
    }

    // An app whose component and user are already listed is not added twice.
    public final void addItem(AppInfo info) {
        if (this.keySet.add(makeKey(info.componentName, info.user))) {
            this.appList.add(info);
            this.pendingList.add(info);
        }
    }

    public final void notifyChanged() {
        this.keySet.clear();
        for (Object item : this.appList) {
            AppInfo info = (AppInfo) item;
            this.keySet.add(makeKey(info.componentName, info.user));
        }
    }
}
