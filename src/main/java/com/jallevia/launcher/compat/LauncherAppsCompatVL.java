/*
 * Implements the profile-aware app queries on LauncherApps, passing the wrapped UserHandle from
 * each UserHandleCompat and wrapping every result in LauncherActivityInfoCompatVL. The
 * launcherApps field is public and must be assigned before any method runs.
 */
package com.jallevia.launcher.compat;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.LauncherActivityInfo;
import android.content.pm.LauncherApps;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.List;

/**
 * The compat layer on top of LauncherApps, which covers every user profile.
 */
public final class LauncherAppsCompatVL extends UserManagerCompat {
    public LauncherApps launcherApps;

    @Override
    public boolean isAppInstalled(String packageName, UserHandleCompat user) {
        try {
            // A SecurityException is reported as "not installed" so callers only ever see a
            // boolean.
            return launcherApps.isPackageEnabled(packageName, user.userHandle);
        } catch (SecurityException e) {
            return false;
        }
    }

    @Override
    public LauncherActivityInfoCompat resolveActivityInfo(Intent intent, UserHandleCompat user) {
        LauncherActivityInfo info = launcherApps.resolveActivity(intent, user.userHandle);
        // No matching activity gives null rather than a wrapper around null.
        return info == null ? null : new LauncherActivityInfoCompatVL(info);
    }

    @Override
    public List<LauncherActivityInfoCompat> getActivityList(String packageName, UserHandleCompat user) {
        ArrayList<LauncherActivityInfoCompat> list = new ArrayList<>();
        // Each result is wrapped in the order LauncherApps returns it, so an empty result gives an
        // empty list, not null.
        for (LauncherActivityInfo info : launcherApps.getActivityList(packageName, user.userHandle)) {
            list.add(new LauncherActivityInfoCompatVL(info));
        }
        return list;
    }

    @Override
    public void startActivityAtBounds(ComponentName componentName, UserHandleCompat user, Rect bounds) {
        // No options bundle is passed; the bounds are the only launch hint.
        launcherApps.startMainActivity(componentName, user.userHandle, bounds, null);
    }
}
