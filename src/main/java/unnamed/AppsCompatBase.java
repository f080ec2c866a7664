/*
 * Supplies one process-wide compat instance, created as LauncherAppsCompatImpl on first request,
 * whose lookup methods here return null or an empty list until a subclass overrides them.
 * getActivityList goes through queryLauncherActivities, so overriding the latter changes both. The
 * static helpers don't touch the instance: receiver registration across SDK levels, file and cache
 * reads and writes, colour maths, and a SharedPreferences set of managed item ids.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.view.View;

import com.midelor.compat.UserHandleCompat;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base of the launcher-apps compat layer (resolving and listing launchable activities for a user),
 * with the receiver, file, cache and colour helpers the launcher shares.
 */
public abstract class AppsCompatBase {
    public static AppsCompatBase instance;

    /**
     * Synchronized so that concurrent first calls create a single instance.
     */
    public static synchronized AppsCompatBase getInstance(Context context) {
        if (instance == null) {
            // The application context is kept, so the cached instance does not hold on to the
            // calling activity.
            instance = new LauncherAppsCompatImpl(context.getApplicationContext());
        }
        return instance;
    }

    public AppShortcutInfo resolveActivity(Intent intent, UserHandleCompat user) {
        return null;
    }

    public List getActivityList(UserHandleCompat user) {
        return queryLauncherActivities(user);
    }

    public List queryLauncherActivities(UserHandleCompat user) {
        return Collections.emptyList();
    }

    public Integer getSize() {
        return null;
    }

    public Integer getIdRequirement() {
        return null;
    }

    public ItemInfo2 createPrimitive() {
        return null;
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler scheduler, int flags) {
        // The flags overload exists only from API 33; on older releases the flags argument is
        // dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, permission, scheduler, flags);
        } else {
            context.registerReceiver(receiver, filter, permission, scheduler);
        }
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        // A null permission and a null handler mean any sender may broadcast and onReceive runs on
        // the main thread.
        registerReceiverCompat(context, receiver, filter, null, null, flags);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        registerReceiverCompat(context, receiver, filter, null, null, flags);
    }

    public static boolean isDir(File file) {
        return file != null && file.isDirectory();
    }

    public static boolean isDirectory(File file) {
        return isDir(file);
    }

    public static boolean isFile(File file) {
        return file != null && file.isFile();
    }

    /**
     * Any IOException yields an empty string, the same result as an empty file.
     */
    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * Children go first because File.delete cannot remove a non-empty directory; for a plain file
     * listFiles returns null and the file is deleted directly. Failed deletes are not reported.
     */
    public static void deleteRecursive(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursive(child);
            }
        }
        file.delete();
    }

    public static String readCache(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        return isFile(file) ? readText(file) : "";
    }

    public static void writeCache(Context context, String fileName, String text) {
        try {
            Files.write(new File(context.getCacheDir(), fileName).toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // After a failed write the file is removed, so readCache returns an empty string
            // instead of partial text.
            new File(context.getCacheDir(), fileName).delete();
        }
    }

    public static String getLocalPath(Context context, String name) {
        // Builds files/wallpaper/name as a path only; the directory is not created here.
        return new File(new File(context.getFilesDir(), "wallpaper"), name).getPath();
    }

    public static String getWallpaperDir(Context context, String name) {
        return getLocalPath(context, name);
    }

    public static byte[] decodeBytes(byte[] bytes) {
        return bytes;
    }

    public static boolean isLightColor(int color) {
        // Luminance above one half counts as light: white (1.0) is light, black (0.0) is not; the
        // Integer overload treats null as not light.
        return Color.luminance(color) > 0.5f;
    }

    public static boolean isLightColor(Integer color) {
        return color != null && isLightColor(color.intValue());
    }

    public static int resolveColor(Context context, int attr, int defaultColor) {
        TypedArray array = context.obtainStyledAttributes(new int[]{attr});
        try {
            return array.getColor(0, defaultColor);
        } finally {
            // The TypedArray is recycled in finally, also when getColor throws.
            array.recycle();
        }
    }

    public static int getThemeColor(View view, int attr) {
        return resolveColor(view.getContext(), attr, 0);
    }

    public static int getColor(Context context, int colorRes) {
        return context.getColor(colorRes);
    }

    public static int layerColors(float overlayAlpha, int background, int overlay) {
        // Worked example: fully opaque red over black with overlayAlpha 0.5 gives alpha 128, a
        // about 0.502, red 128 and green and blue 0; the result keeps the background's own alpha.
        int alpha = Math.round(Color.alpha(overlay) * overlayAlpha);
        float a = alpha / 255f;
        int red = Math.round(Color.red(overlay) * a + Color.red(background) * (1 - a));
        int green = Math.round(Color.green(overlay) * a + Color.green(background) * (1 - a));
        int blue = Math.round(Color.blue(overlay) * a + Color.blue(background) * (1 - a));
        return Color.argb(Color.alpha(background), red, green, blue);
    }

    private static SharedPreferences managedItems(Context context) {
        return context.getSharedPreferences("com.model.x.launcher.managedusers", Context.MODE_PRIVATE);
    }

    public static void handleManagedItem(Context context, long id) {
        // A new HashSet is needed because the set returned by getStringSet must not be modified;
        // ids are stored as decimal strings, and adding an id twice leaves one entry.
        Set<String> ids = new HashSet<>(managedItems(context).getStringSet("item_ids", Collections.emptySet()));
        ids.add(String.valueOf(id));
        managedItems(context).edit().putStringSet("item_ids", ids).apply();
    }

    public static void deleteShortcutData(Context context, long id) {
        Set<String> ids = new HashSet<>(managedItems(context).getStringSet("item_ids", Collections.emptySet()));
        // Preferences are rewritten only when the id was actually present.
        if (ids.remove(String.valueOf(id))) {
            managedItems(context).edit().putStringSet("item_ids", ids).apply();
        }
    }
}
