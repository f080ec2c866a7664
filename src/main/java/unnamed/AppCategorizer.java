/*
 * Groups component names by the category column of a read-only SQLite table, copying the database
 * from the assets on first use, and keys unknown or unreadable packages under Other. The remaining
 * static helpers read the current configuration, settings and system properties; most width tests
 * compare smallestScreenWidthDp against 360, 600 or 720 dp, isWideScreen uses screenWidthDp
 * instead, and the two-argument forms let callers test a width other than the current one.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;

import com.jallevia.launcher.LauncherApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Sorts apps into folder categories from the bundled classify.db (package name to category,
 * "Other" when unknown), and answers the screen-size, overlay and system questions the launcher
 * asks before choosing a layout.
 */
public class AppCategorizer {
    public static final String OTHER = "Other";
    public static SystemFontProvider systemFontProvider;

    public static HashMap<String, ArrayList<ComponentName>> categorize(Context context, ArrayList apps) {
        ArrayList<ComponentName> components = new ArrayList<>();
        for (Object app : apps) {
            // Items without a component are dropped and never reach any category.
            ComponentName componentName = ((ItemInfo) app).componentName;
            if (componentName != null) {
                components.add(componentName);
            }
        }
        return classify(context, components);
    }

    public static HashMap<String, ArrayList<ComponentName>> categorizeAll(Context context) {
        // Classifies a shallow copy of the model's app list, so later changes to the model's list
        // do not disturb the loop.
        return categorize(context, (ArrayList) LauncherAppState.getInstance(context).model.allAppsList.data.clone());
    }

    private static HashMap<String, ArrayList<ComponentName>> classify(Context context, ArrayList<ComponentName> components) {
        HashMap<String, ArrayList<ComponentName>> categories = new HashMap<>();
        // A null database still yields a result: every app then falls under Other.
        SQLiteDatabase db = openDatabase(context);
        try {
            for (ComponentName componentName : components) {
                String category = null;
                if (db != null) {
                    // One query per package; only the first matching row's category counts.
                    try (Cursor cursor = db.query("classify", new String[]{"category"}, "package_name = ?", new String[]{componentName.getPackageName()}, null, null, null)) {
                        if (cursor.moveToFirst()) {
                            category = cursor.getString(0);
                        }
                    }
                }
                String key = category == null ? OTHER : category;
                ArrayList<ComponentName> list = categories.get(key);
                if (list == null) {
                    list = new ArrayList<>();
                    categories.put(key, list);
                }
                list.add(componentName);
            }
        } finally {
            if (db != null) {
                db.close();
            }
        }
        return categories;
    }

    private static SQLiteDatabase openDatabase(Context context) {
        File file = context.getDatabasePath("classify.db");
        try {
            // The asset is copied only when no file exists yet, so a newer asset does not replace
            // an earlier copy.
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try (InputStream in = context.getAssets().open("classify.db"); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) > 0) {
                        out.write(buffer, 0, read);
                    }
                }
            }
            return SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        } catch (IOException | RuntimeException e) {
            // A failed copy or open deletes the file so the next call copies the asset again
            // instead of reusing a partial file.
            file.delete();
            return null;
        }
    }

    public static ComposableLambdaHolder composableLambda(int key, Object block, ComposerScope composer) {
        return new ComposableLambdaHolder(block, true, key);
    }

    public static ComposableLambdaHolder rememberLambda(int key, Object block, ComposerScope composer) {
        return composableLambda(key, block, composer);
    }

    public static long sp(int value) {
        // Packs 1 in the high 32 bits and the raw float bits of value in the low 32; sp(14) keeps
        // the bit pattern of 14.0f in the low word.
        return 0x100000000L | (Float.floatToRawIntBits((float) value) & 0xffffffffL);
    }

    private static int smallestWidth(Context context) {
        return context.getResources().getConfiguration().smallestScreenWidthDp;
    }

    public static boolean isTablet(Context context) {
        return smallestWidth(context) >= 600;
    }

    public static boolean isTabletLayout(Context context) {
        return isTabletLayout(context, smallestWidth(context));
    }

    /**
     * Tests the given width rather than the current configuration, with the same 600 dp threshold
     * as isTablet.
     */
    public static boolean isTabletLayout(Context context, int smallestWidthDp) {
        return smallestWidthDp >= 600;
    }

    public static boolean isTwoPaneWidth(Context context, int smallestWidthDp) {
        return smallestWidthDp >= 600;
    }

    public static boolean isLargeScreen(Context context) {
        return isLargeScreen(context, smallestWidth(context));
    }

    public static boolean isLargeScreen(Context context, int smallestWidthDp) {
        return smallestWidthDp >= 600;
    }

    public static boolean isLargeLayout(Context context) {
        return smallestWidth(context) >= 720;
    }

    public static boolean isSmallScreen(Context context) {
        return isSmallScreen(context, smallestWidth(context));
    }

    public static boolean isSmallScreen(Context context, int smallestWidthDp) {
        return smallestWidthDp < 360;
    }

    public static boolean isWideScreen(Context context) {
        // Uses the current screenWidthDp, which changes with rotation, unlike the smallest-width
        // checks.
        return context.getResources().getConfiguration().screenWidthDp >= 600;
    }

    public static boolean isLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isExpandedDrawer(Context context) {
        return isTablet(context);
    }

    public static boolean isDualPaneEnabled(Context context) {
        // True only on a 600 dp or wider device held in landscape.
        return isTablet(context) && isLandscape(context);
    }

    public static boolean usesFixedGrid(Context context) {
        return isSmallScreen(context);
    }

    public static boolean isEditModeGridCustomized(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context).contains("pref_edit_mode_columns");
    }

    public static int resolveScreenWidthKey(Context context, int smallestWidthDp) {
        // Maps widths to four buckets: 359 gives 0, 411 gives 1, 600 gives 2 and 720 or more gives
        // 3.
        if (smallestWidthDp < 360) {
            return 0;
        }
        if (smallestWidthDp < 600) {
            return 1;
        }
        return smallestWidthDp < 720 ? 2 : 3;
    }

    public static boolean canDrawOverlays(Context context) {
        return Settings.canDrawOverlays(context);
    }

    public static boolean isEnabled(Context context) {
        return canDrawOverlays(context);
    }

    public static boolean isSupported(Context context) {
        // Support is decided by API level alone: 24 and up here, 26 and up for the control center.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }

    public static boolean isControlCenterSupported(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }

    public static int getNavigationMode() {
        // Falls back to 0 when the secure setting is absent.
        return Settings.Secure.getInt(LauncherApplication.instance.getContentResolver(), "navigation_mode", 0);
    }

    public static int getMiuiVersion() {
        try {
            // SystemProperties is hidden from the public SDK, so its get method is called through
            // reflection.
            String version = (String) Class.forName("android.os.SystemProperties").getMethod("get", String.class).invoke(null, "ro.miui.ui.version.name");
            // Drops the first character and parses the rest, so V12 yields 12; a value shorter
            // than two characters or not numeric after its first character yields -1.
            return version == null || version.length() < 2 ? -1 : Integer.parseInt(version.substring(1));
        } catch (ReflectiveOperationException | NumberFormatException e) {
            return -1;
        }
    }
}
