/*
 * A lazily created, process-wide instance wraps the LauncherApps service and re-pins a package's
 * pinned shortcuts without one id. pinShortcutsExcept runs only when
 * LauncherUtilities.isApi25OrLater is true. It asks for the shortcuts currently pinned for the
 * icon's package and user and collects their ids. It then removes the icon component's class name
 * from those ids and passes the rest to pinShortcuts. Because LauncherApps.pinShortcuts replaces
 * the package's whole pinned set rather than adding to it, this unpins that one shortcut.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.LauncherApps;
import android.content.pm.ShortcutInfo;
import android.os.UserHandle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class ShortcutPinner {
    /**
     * Guards the creation and reading of instance so concurrent callers share one object.
     */
    public static final Object lock;
    public static ShortcutPinner instance;

    static {
        lock = new Object();
        ShortcutPinner.instance = null;
    }

    public final LauncherApps launcherApps;

    public ShortcutPinner(Context context) {
        super();
        this.launcherApps = (LauncherApps) context.getSystemService("launcherapps");
    }

    public static ShortcutPinner getInstance(Context context) {
        Object lock = ShortcutPinner.lock;
        synchronized (lock) {
            if (ShortcutPinner.instance == null) {
                // The application context is used so the singleton does not keep an activity
                // alive.
                ShortcutPinner.instance = new ShortcutPinner(context.getApplicationContext());
            }
            return ShortcutPinner.instance;
        }
    }

    public final void pinShortcutsExcept(FolderIconDrawable icon) {
        ComponentName componentName = icon.componentName;
        if (LauncherUtilities.isApi25OrLater) {
            String packageName = componentName.getPackageName();
            String iconPublicName = componentName.getClassName();
            UserHandle userHandle = icon.user.handle;
            List<ShortcutInfo> activityInfoList = null;
            List shortcutInfoList = Collections.EMPTY_LIST;
            if (LauncherUtilities.isApi25OrLater) {
                LauncherApps.ShortcutQuery query = new LauncherApps.ShortcutQuery();
                // Only shortcuts that are already pinned are returned.
                query.setQueryFlags(LauncherApps.ShortcutQuery.FLAG_MATCH_PINNED);
                // A null package leaves the query unrestricted by package.
                if (packageName != null) {
                    query.setPackage(packageName);
                    query.setActivity(null);
                    query.setShortcutIds(null);
                }
                LauncherApps launcherApps = this.launcherApps;
                try {
                    // Fails when this app is not allowed to read shortcuts; the list then stays
                    // null and the id list ends up empty.
                    activityInfoList = launcherApps.getShortcuts(query, userHandle);
                } catch (SecurityException | IllegalStateException e) {
                    Log.e("DeepShortcutManager", "Failed to query for shortcuts", e);
                }
                if (activityInfoList == null) {
                    shortcutInfoList = Collections.EMPTY_LIST;
                } else {
                    shortcutInfoList = new ArrayList(activityInfoList.size());
                    for (ShortcutInfo shortcutInfo : activityInfoList) {
                        shortcutInfoList.add(new ShortcutWrapper(shortcutInfo));
                    }
                }
            } else {
                shortcutInfoList = Collections.EMPTY_LIST;
            }

            ArrayList<String> ids = new ArrayList<>(shortcutInfoList.size());
            Iterator it = shortcutInfoList.iterator();
            while (it.hasNext()) {
                ShortcutWrapper wrapper = (ShortcutWrapper) it.next();
                ids.add(wrapper.shortcutInfo.getId());
            }
            // Removes the first id equal to the component's class name, so ["a", "b"] with class
            // name "b" becomes ["a"]; no match leaves the list unchanged.
            ids.remove(iconPublicName);
            try {
                // Errors from pinning are swallowed and the method just returns.
                this.launcherApps.pinShortcuts(packageName, ids, userHandle);
            } catch (SecurityException | IllegalStateException e) {
                return;
            }
        }
    }
}
