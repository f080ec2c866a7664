/*
 * Rebinds badges for folder icons whose folder id is in the given set. In such a folder, each app
 * that matches the package name gets a new badge of the given type, stored in the launcher's badge
 * manager. Every app's current badge is then added to a capped counter, which becomes the folder
 * icon's badge. Items that are not folders, whose ids are not in the set, or whose views are not
 * FolderIcons are left unchanged.
 */
package unnamed;

import android.view.View;

import com.jallevia.launcher.AppsCustomizePagedView;
import com.jallevia.launcher.FolderIcon;

import java.util.HashSet;

public final class FolderBadgeUpdater implements ViewBinder {
    public final int badgeType;
    public final PackageUserKey matcher;
    public final AppsCustomizePagedView appsView;
    public final String packageName;
    public final HashSet folderIds;

    public FolderBadgeUpdater(final int badgeType, final PackageUserKey matcher, final AppsCustomizePagedView appsView, final String packageName, final HashSet folderIds) {
        this.folderIds = folderIds;
        this.matcher = matcher;
        this.packageName = packageName;
        this.badgeType = badgeType;
        this.appsView = appsView;
    }

    @Override
    public final void bindView(final ItemInfo itemInfo, final View view) {
        if (itemInfo instanceof FolderInfo && this.folderIds.contains(itemInfo.id) && view instanceof FolderIcon) {
            final BoundedCounter boundedCounter = new BoundedCounter();
            for (final AppInfo shortcutTag : ((FolderInfo) itemInfo).apps) {
                // The one shared matcher is refilled for each app, and its package name is
                // compared only when updateFromItem returns true.
                final PackageUserKey matcher = this.matcher;
                if (matcher.updateFromItem(shortcutTag) && this.packageName.equals(matcher.packageName)) {
                    // A new key is stored with the badge because the shared matcher is overwritten
                    // by the next app.
                    final PackageUserKey key = new PackageUserKey(null);
                    key.updateFromItem(shortcutTag);
                    final CounterBase counterBase = new CounterBase();
                    counterBase.value = this.badgeType;
                    this.appsView.launcher.badgeManager.setBadge(key, counterBase);
                }
                // Runs for every app, matched or not, so the folder's counter covers all of its
                // apps, subject to the counter's cap.
                boundedCounter.addCapped(this.appsView.launcher.badgeManager.getBadge(shortcutTag));
            }
            ((FolderIcon) view).setBadgeInfo(boundedCounter);
        }
    }
}
