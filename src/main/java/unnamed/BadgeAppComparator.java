/*
 * Sorts apps so those whose package is in the activity's saved selection come first. Within each
 * group it sorts by title with the default-locale collator.
 */
package unnamed;

import com.jallevia.launcher.notificationbadge.SetMoreAppsShowBadgeActivity;

import java.text.Collator;
import java.util.Comparator;

public final class BadgeAppComparator implements Comparator<AppInfo> {
    public final SetMoreAppsShowBadgeActivity activity;
    public final Collator collator = Collator.getInstance();

    public BadgeAppComparator(SetMoreAppsShowBadgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(AppInfo a, AppInfo b) {
        boolean aSelected = activity.savedSelectedPackages.contains(ItemInfo.getPackageName(a.intent));
        boolean bSelected = activity.savedSelectedPackages.contains(ItemInfo.getPackageName(b.intent));
        if (aSelected != bSelected) {
            // A selected app sorts before an unselected one whatever their titles, so a selected
            // "Zoom" precedes an unselected "Alarm".
            return aSelected ? -1 : 1;
        }
        // String.valueOf turns a null title into "null" instead of throwing.
        return collator.compare(String.valueOf(a.title), String.valueOf(b.title));
    }
}
