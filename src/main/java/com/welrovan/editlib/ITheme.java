/*
 * Returns a new list on each call. type starts at 0, so setType(1) must come first or
 * queryThemePacks returns nothing. ThemeData pairs an activity's label with its package name.
 */
package com.welrovan.editlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * Lists the installed theme packages of one kind; kind 1 is icon packs, found through the intents
 * that icon packs answer for other launchers.
 */
public class ITheme {
    private int type;

    public void setType(int type) {
        this.type = type;
    }

    public List<ThemeData> queryThemePacks(Context context) {
        ArrayList<ThemeData> packs = new ArrayList<>();
        if (type != 1) {
            return packs;
        }
        PackageManager pm = context.getPackageManager();
        // An activity answering any of these four intents counts, and one pack may answer several.
        Intent[] intents = {
                new Intent("com.gau.go.launcherex.theme"),
                new Intent("org.adw.launcher.THEMES"),
                new Intent(Intent.ACTION_MAIN).addCategory("com.fede.launcher.THEME_ICONPACK"),
                new Intent(Intent.ACTION_MAIN).addCategory("com.anddoes.launcher.THEME")
        };
        HashSet<String> seen = new HashSet<>();
        for (Intent intent : intents) {
            for (ResolveInfo info : pm.queryIntentActivities(intent, 0)) {
                String packageName = info.activityInfo.packageName;
                // add returns false for a package already seen, so each pack appears once. It
                // keeps the label of its first matching activity, in intent order then query
                // order.
                if (seen.add(packageName)) {
                    packs.add(new ThemeData(info.activityInfo.loadLabel(pm).toString(), packageName));
                }
            }
        }
        return packs;
    }

    public static final class ThemeData {
        public final String appName;
        public final String packageName;

        public ThemeData(String appName, String packageName) {
            this.appName = appName;
            this.packageName = packageName;
        }
    }
}
