/*
 * Forwards each query to the LauncherActivityInfo given at construction, wrapping the user handle
 * in UserHandleCompat.
 */
package com.jallevia.launcher.compat;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.LauncherActivityInfo;
import android.graphics.drawable.Drawable;

import java.io.File;

/**
 * A launchable activity of any user profile, as LauncherApps reports it.
 */
public final class LauncherActivityInfoCompatVL extends LauncherActivityInfoCompat {
    public final LauncherActivityInfo info;

    public LauncherActivityInfoCompatVL(LauncherActivityInfo info) {
        this.info = info;
    }

    @Override
    public ComponentName getComponentName() {
        return info.getComponentName();
    }

    @Override
    public UserHandleCompat getUser() {
        return UserHandleCompat.fromUser(info.getUser());
    }

    @Override
    public CharSequence getLabel() {
        return info.getLabel();
    }

    @Override
    public Drawable getIcon(int density) {
        return info.getIcon(density);
    }

    @Override
    public ApplicationInfo getApplicationInfo() {
        return info.getApplicationInfo();
    }

    @Override
    public long getFirstInstallTime() {
        return info.getFirstInstallTime();
    }

    @Override
    public long getLastUpdateTime() {
        ApplicationInfo appInfo = info.getApplicationInfo();
        // The update time is the modification time of the app's source file; a missing application
        // info or path gives 0, as does File.lastModified when the file does not exist.
        return appInfo == null || appInfo.sourceDir == null ? 0L : new File(appInfo.sourceDir).lastModified();
    }
}
