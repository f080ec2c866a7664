/*
 * Keeps one lazily created instance bound to the application context and answers per-provider
 * questions by branching on isCustomWidget: custom providers get the current user and their stored
 * label, others get their profile and a label loaded through the PackageManager.
 */
package com.jallevia.launcher.compat;

import android.appwidget.AppWidgetManager;
import android.content.Context;

import com.jallevia.launcher.LauncherAppWidgetProviderInfo;

/**
 * Widget provider details that depend on the user profile the provider belongs to.
 */
public final class AppWidgetManagerCompat {
    public static AppWidgetManagerCompat instance;
    public final Context context;
    public final AppWidgetManager appWidgetManager;

    public AppWidgetManagerCompat(Context context) {
        this.context = context;
        appWidgetManager = AppWidgetManager.getInstance(context);
    }

    /**
     * Synchronized so concurrent first calls create a single instance; once it exists the context
     * argument is ignored.
     */
    public static synchronized AppWidgetManagerCompat getInstance(Context context) {
        if (instance == null) {
            instance = new AppWidgetManagerCompat(context.getApplicationContext());
        }
        return instance;
    }

    public UserHandleCompat getUser(LauncherAppWidgetProviderInfo info) {
        // A provider without a profile yields null here, because fromUser maps a null handle to
        // null.
        return info.isCustomWidget ? UserHandleCompat.myUserHandle() : UserHandleCompat.fromUser(info.getProfile());
    }

    public String loadLabel(LauncherAppWidgetProviderInfo info) {
        return info.isCustomWidget ? info.label : info.loadLabel(context.getPackageManager());
    }
}
