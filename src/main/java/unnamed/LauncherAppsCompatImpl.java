/*
 * Adapts the platform LauncherApps service to the AppsCompatBase contract by wrapping each
 * LauncherActivityInfo in an ActivityInfoWrapper. resolveActivity maps one intent for a user and
 * returns null when nothing resolves. getActivityList converts every activity listed for the user.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;

import com.midelor.compat.UserHandleCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class LauncherAppsCompatImpl extends AppsCompatBase {
    public final LauncherApps launcherApps;

    public LauncherAppsCompatImpl(Context context) {
        new HashMap<>();
        // "launcherapps" is the value of Context.LAUNCHER_APPS_SERVICE.
        this.launcherApps = (LauncherApps) context.getSystemService("launcherapps");
    }

    @Override
    public AppShortcutInfo resolveActivity(Intent intent, UserHandleCompat user) {
        LauncherActivityInfo info = this.launcherApps.resolveActivity(intent, user.getUser());
        if (info == null) {
            return null;
        }
        return new ActivityInfoWrapper(info);
    }

    @Override
    public List getActivityList(UserHandleCompat user) {
        // A null package name asks LauncherApps for the activities of every package.
        List<LauncherActivityInfo> original = this.launcherApps.getActivityList(null, user.getUser());
        if (CollectionUtils3.isEmpty(original)) {
            // This empty result is the shared immutable list, so callers cannot add to it.
            return Collections.emptyList();
        }
        List<ActivityInfoWrapper> converted = new ArrayList<>(original.size());
        for (LauncherActivityInfo info : original) {
            converted.add(new ActivityInfoWrapper(info));
        }
        return converted;
    }
}
