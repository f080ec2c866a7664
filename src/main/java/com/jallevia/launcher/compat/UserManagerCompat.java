/*
 * Abstract entry point for per-user app lookups and launches, whose four abstract methods are
 * filled in by the subclass getInstance creates. getInstance lazily builds one shared
 * LauncherAppsCompatVL under lock, wires the system LauncherApps service into it, and returns that
 * same object on later calls. getLollipopCompat is separate and builds a new UserManagerCompatVL
 * on each call.
 */
package com.jallevia.launcher.compat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.Rect;

import java.util.HashMap;
import java.util.List;

import unnamed.LauncherUtilities;

public abstract class UserManagerCompat
{
    public static UserManagerCompat instance;
    public static final Object lock = new Object();

    public abstract boolean isAppInstalled(String packageName, UserHandleCompat user);

    public abstract LauncherActivityInfoCompat resolveActivityInfo(Intent intent, UserHandleCompat userHandleCompat);

    public abstract List<LauncherActivityInfoCompat> getActivityList(String str, UserHandleCompat userHandleCompat);

    public abstract void startActivityAtBounds(ComponentName componentName, UserHandleCompat userHandleCompat, Rect rect);

    public static UserManagerCompat getInstance(Context context) {
        UserManagerCompat instance2;
        // Both the null check and the creation sit inside the lock, so two threads calling at once
        // still produce a single instance.
        synchronized (lock) {
            if (instance == null) {
                boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                Context applicationContext = context.getApplicationContext();
                LauncherAppsCompatVL launcherAppsCompat = new LauncherAppsCompatVL();
                new HashMap<>();
                launcherAppsCompat.launcherApps = (LauncherApps) applicationContext.getSystemService("launcherapps");
                instance = launcherAppsCompat;
            }
            instance2 = instance;
        }
        return instance2;
    }

    /**
     * Not cached: every call builds a fresh wrapper from the given context.
     */
    public static UserManagerCompatVL getLollipopCompat(Context context) {
        boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
        return new UserManagerCompatVL(context);
    }
}
