/*
 * Static aliases that pass like, unlike, like-count and applied-theme saves straight to the
 * inherited ThemeHelper methods under other names. Each passes its arguments unchanged and in the
 * same order. The class is abstract, so it is used only through these static calls.
 */
package com.welrovan.theme;

import android.content.Context;

import unnamed.ThemeItem;

public abstract class ThemeUtil extends ThemeHelper {

    public static void addLiked(Context context, ThemeItem item) {
        voteUp(context, item);
    }

    public static void removeLiked(Context context, ThemeItem item) {
        voteDown(context, item);
    }

    public static void saveLikeCount(Context context, int count, String themeId) {
        setLikeCount(context, count, themeId);
    }

    public static void saveAppliedPackage(Context context, String packageName) {
        setThemePackageName(context, packageName);
    }

    public static void saveAppliedName(Context context, String themeName) {
        saveThemeFileName(context, themeName);
    }
}
