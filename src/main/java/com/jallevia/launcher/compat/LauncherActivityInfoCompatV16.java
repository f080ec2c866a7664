/*
 * Wraps a ResolveInfo for the current user, building the ComponentName once in the constructor and
 * reading label, icon and package timestamps from the PackageManager on each call.
 */
package com.jallevia.launcher.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;

/**
 * A launchable activity of the current user, read from the PackageManager's resolve result.
 */
public final class LauncherActivityInfoCompatV16 extends LauncherActivityInfoCompat {
    public final ResolveInfo resolveInfo;
    public final PackageManager packageManager;
    public final ComponentName componentName;

    /**
     * The resolve result must carry an activityInfo, since the component name is built from it
     * immediately.
     */
    public LauncherActivityInfoCompatV16(Context context, ResolveInfo resolveInfo) {
        this.resolveInfo = resolveInfo;
        packageManager = context.getPackageManager();
        componentName = new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
    }

    @Override
    public ComponentName getComponentName() {
        return componentName;
    }

    @Override
    public UserHandleCompat getUser() {
        // Every activity resolved through this class is treated as belonging to the calling
        // process's own user.
        return UserHandleCompat.myUserHandle();
    }

    @Override
    public CharSequence getLabel() {
        return resolveInfo.loadLabel(packageManager);
    }

    @Override
    public Drawable getIcon(int density) {
        // A density of 0 or an activity without an icon resource skips the density-specific lookup
        // and goes straight to loadIcon.
        int iconRes = resolveInfo.getIconResource();
        if (density != 0 && iconRes != 0) {
            try {
                // Loading from the app's own resources lets the caller pick a density other than
                // the device's, for example a larger icon bucket.
                Drawable icon = packageManager.getResourcesForApplication(resolveInfo.activityInfo.applicationInfo).getDrawableForDensity(iconRes, density, null);
                if (icon != null) {
                    return icon;
                }
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            }
        }
        // Fallback for every failure path above: package gone, resource missing, or a null
        // drawable.
        return resolveInfo.loadIcon(packageManager);
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return resolveInfo.activityInfo.applicationInfo;
    }

    @Override
    public long getFirstInstallTime() {
        PackageInfo info = getPackageInfo();
        // A package that can no longer be found reports 0 instead of throwing.
        return info != null ? info.firstInstallTime : 0L;
    }

    @Override
    public long getLastUpdateTime() {
        PackageInfo info = getPackageInfo();
        return info != null ? info.lastUpdateTime : 0L;
    }

    /**
     * Looks the package up afresh on every call, so both timestamp getters see its current state;
     * null means the package is not installed.
     */
    public final PackageInfo getPackageInfo() {
        try {
            return packageManager.getPackageInfo(componentName.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
