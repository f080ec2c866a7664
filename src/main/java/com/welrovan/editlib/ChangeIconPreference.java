/*
 * Keeps per-activity icon edits under one key, "package/class": a string in the private
 * "change_icon_preference" SharedPreferences file and a PNG in files/change_icon. getInstance
 * hands out one shared instance. getValue, setValue and removeValue work on the string. The static
 * iconFile, getBitmap and saveBmp work on the image. removeValue clears both.
 */
package com.welrovan.editlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import com.jallevia.launcher.LauncherApplication;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ChangeIconPreference {
    public static ChangeIconPreference instance;
    public final SharedPreferences prefs;

    public ChangeIconPreference(Context context) {
        this.prefs = context.getSharedPreferences("change_icon_preference", Context.MODE_PRIVATE);
    }

    public static synchronized ChangeIconPreference getInstance(Context context) {
        if (instance == null) {
            // The application context lets the single instance outlive whichever activity first
            // asked for it.
            instance = new ChangeIconPreference(context.getApplicationContext());
        }
        return instance;
    }

    public static String keyOf(String packageName, String className) {
        return packageName + "/" + className;
    }

    public String getValue(String packageName, String className) {
        return prefs.getString(keyOf(packageName, className), null);
    }

    public boolean setValue(Context context, String packageName, String className, String title) {
        // Only both parts empty is refused; with one present a key still forms, e.g. "com.a/".
        if (TextUtils.isEmpty(packageName) && TextUtils.isEmpty(className)) {
            return false;
        }
        // A null title is stored as "", so getValue tells a cleared title ("") from no entry
        // (null); commit writes synchronously and returns whether it succeeded.
        return prefs.edit().putString(keyOf(packageName, className), title == null ? "" : title).commit();
    }

    public void removeValue(String packageName, String className) {
        prefs.edit().remove(keyOf(packageName, className)).commit();
        iconFile(packageName, className).delete();
    }

    public static File iconFile(String packageName, String className) {
        File dir = new File(LauncherApplication.instance.getFilesDir(), "change_icon");
        // Slashes become underscores so the key is one flat file name: "com.a/com.a.Main" gives
        // "com.a_com.a.Main.png". LauncherApplication.instance must already be set.
        return new File(dir, keyOf(packageName, className).replace('/', '_') + ".png");
    }

    public static Bitmap getBitmap(String packageName, String className) {
        File file = iconFile(packageName, className);
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }

    public static void saveBmp(Bitmap bitmap, String packageName, String className) {
        File file = iconFile(packageName, className);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // A failed write removes the partial file, so getBitmap then finds no file and returns
            // null.
            file.delete();
        }
    }
}
