package com.jallevia.launcher.compat;

import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

/**
 * A launchable activity of some user profile, as the apps list and the icon cache see it.
 */
public abstract class LauncherActivityInfoCompat {
    public abstract ComponentName getComponentName();

    public abstract UserHandleCompat getUser();

    public abstract CharSequence getLabel();

    public abstract Drawable getIcon(int density);

    public abstract ApplicationInfo getApplicationInfo();

    public abstract long getFirstInstallTime();

    public abstract long getLastUpdateTime();
}
