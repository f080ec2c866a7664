/*
 * Turns a saved font choice into a Typeface and lists the fonts a user can choose from. The choice
 * is one preference string of ';'-separated fields: family, style, source, package and path.
 * createTypeface resolves it from a platform family, from a file path, or from another app
 * package's assets. loadUserFonts reads the app names in a SQLite table, adds a built-in system
 * entry, and expands every font into one FontInfo per style. initAsync hands a scan job to a
 * shared background thread held by the singleton.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.io.File;
import java.util.ArrayList;

public final class FontManager {
    public static FontManager sInstance;
    public static ArrayList cachedFonts;
    public ArrayList callbacks;
    public ArrayList entries;
    public int status;
    public int counter;
    /**
     * Looper of the "fonthandler" background thread. initAsync creates it on first use and reuses
     * it on later calls.
     */
    public Looper looper;
    public boolean started;

    /**
     * Lazily builds the shared instance with empty callback and entry lists, status 0, no looper
     * and started set to true.
     */
    public static FontManager getInstance() {
        if (sInstance == null) {
            FontManager fontManager = new FontManager();
            fontManager.started = true;
            fontManager.callbacks = new ArrayList();
            fontManager.entries = new ArrayList();
            fontManager.status = 0;
            fontManager.looper = null;
            sInstance = fontManager;
        }
        return sInstance;
    }

    /**
     * Judged by use, str is the family, str2 the style, and str3 the source: "system", "sdcard",
     * or anything else, which means an app package. str4 is the package name and str5 the file or
     * asset path. The method returns null when a needed package or path is missing or when loading
     * throws.
     */
    public static Typeface createTypeface(Context context, String str, String str2, String str3, String str4, String str5, PackageManager packageManager) {
        if ("system".equals(str3)) {
            // A SANS_SERIF family with style Light, Condensed or Thin becomes the matching
            // sans-serif family name, while any other style keeps the name SANS_SERIF. MONOSPACE
            // and SERIF map to platform names, and other names such as DEFAULT pass through
            // unchanged. str2 must be non-null here.
            if ("SANS_SERIF".equals(str)) {
                if (str2.equals("Light")) {
                    str = "sans-serif-light";
                } else {
                    if (str2.equals("Condensed")) {
                        str = "sans-serif-condensed";
                    } else {
                        if (str2.equals("Thin")) {
                            str = "sans-serif-thin";
                        }
                    }
                }
            } else if ("MONOSPACE".equals(str)) {
                str = "monospace";
            } else if ("SERIF".equals(str)) {
                str = "serif";
            }
            // The style goes through parseStyle, so Light, Condensed and Thin add style 0 on top
            // of their family.
            return Typeface.create(str, parseStyle(str2));
        }
        // An "sdcard" source loads from the given file path. Any exception from a missing or
        // unreadable file is swallowed and ends in null.
        if ("sdcard".equals(str3)) {
            if (str5 != null && !str5.isEmpty()) {
                try {
                    return Typeface.createFromFile(new File(str5));
                } catch (Exception unused) {
                }
            }
        } else {
            // Any other source reads the asset from package str4. It first uses that package's
            // resources from PackageManager; if that throws, it uses a package context created
            // with flags 3, and only when both fail does it return null.
            if (str4 != null && !str4.isEmpty() && str5 != null && !str5.isEmpty()) {
                try {
                    return Typeface.createFromAsset(packageManager.getResourcesForApplication(str4).getAssets(), str5);
                } catch (Exception unused2) {
                    try {
                        return Typeface.createFromAsset(context.createPackageContext(str4, 3).getAssets(), str5);
                    } catch (Exception unused3) {
                        return null;
                    }
                }
            }
        }
        return null;
    }

    public static Typeface getSavedTypeface(Context context) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        // With the default value, "DEFAULT;NORMAL;system;null;null;", the check below fails and
        // null is returned, meaning no custom font.
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        if (string != null && !string.isEmpty()) {
            // A limit of -1 keeps trailing empty fields, so the trailing ';' adds a sixth empty
            // element and empty package or path fields still count toward the five.
            String[] split = string.split(";", -1);
            if (split.length >= 5) {
                // Only the exact pair DEFAULT and NORMAL means no custom font; DEFAULT with BOLD,
                // for example, still builds a typeface.
                if (!split[0].equals("DEFAULT") || !split[1].equals("NORMAL")) {
                    String str = split[3];
                    // An empty field and the literal text "null" both become null, so
                    // createTypeface sees them as missing.
                    if (str == null || str.isEmpty() || "null".equals(split[3])) {
                        str = null;
                    }
                    String str2 = split[4];
                    if (str2 == null || str2.isEmpty() || "null".equals(split[4])) {
                        str2 = null;
                    }
                    return createTypeface(context, split[0], split[1], split[2], str, str2, context.getPackageManager());
                }
            }
        }
        return null;
    }

    public static int getSavedStyle(Context context) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        if (string != null && !string.isEmpty()) {
            String[] split = string.split(";", -1);
            // The saved style index is returned only for non-system sources. A system source, or a
            // missing or short value, gives 0.
            if (split.length >= 5 && !split[2].equals("system")) {
                return parseStyle(split[1]);
            }
        }
        return 0;
    }

    /**
     * Maps style names to Typeface style values: BOLD gives 1, ITALIC 2 and BOLD_ITALIC 3.
     * Anything else, including NORMAL, Light, Condensed and Thin, gives 0, and a null name throws.
     */
    public static int parseStyle(String str) {
        if (str.equals("BOLD")) {
            return 1;
        }
        if (str.equals("ITALIC")) {
            return 2;
        }
        return str.equals("BOLD_ITALIC") ? 3 : 0;
    }

    public static ArrayList loadUserFonts(Context context) {
        ArrayList fonts = new ArrayList();
        String[][] apps = null;
        SQLiteOpenHelper helper = new UserFontsDbHelper(context);
        SQLiteDatabase db;
        // If the database cannot be opened, the helper is closed and apps stays null, so the
        // result is empty without even the system fonts.
        try {
            db = helper.getWritableDatabase();
        } catch (SQLiteException e) {
            helper.close();
            db = null;
        }
        if (db != null) {
            // Grouping by appName yields one row per app name, with a pkgName from that group.
            Cursor cursor = db.query("UserFontsTable", new String[]{"appName", "pkgName"}, null, null,
                    "appName", null, null);
            if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                int count = cursor.getCount();
                int appNameIndex = cursor.getColumnIndex("appName");
                int pkgNameIndex = cursor.getColumnIndex("pkgName");
                // Row 0 is kept for the built-in system fonts
                apps = new String[count + 1][2];
                // Filling starts at index 1, after the reserved slot; three apps give a four-row
                // array.
                int row = 1;
                do {
                    apps[row][0] = cursor.getString(appNameIndex);
                    apps[row][1] = cursor.getString(pkgNameIndex);
                    row++;
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
            helper.close();
            // With no app rows, a one-row array still carries the system entry.
            if (apps == null) {
                apps = new String[1][2];
            }
            // The system row's package stays null, so system FontInfo entries carry a null
            // package.
            apps[0][0] = "system";
        }
        if (apps != null && apps.length > 0) {
            String[] styles = {"NORMAL", "BOLD", "ITALIC", "BOLD_ITALIC"};
            String[] sansSerifStyles = {"Light", "Condensed", "Thin"};
            for (String[] app : apps) {
                String appName = app[0];
                String pkgName = app[1];
                if (appName == null) {
                    continue;
                }
                String[][] appFonts = null;
                // The system entry lists the four platform families with null paths instead of
                // querying the table.
                if (appName.equals("system")) {
                    appFonts = new String[4][2];
                    appFonts[0][0] = "DEFAULT";
                    appFonts[1][0] = "MONOSPACE";
                    appFonts[2][0] = "SERIF";
                    appFonts[3][0] = "SANS_SERIF";
                } else {
                    // Each app opens and closes its own helper. A failed open or a query with no
                    // rows leaves appFonts null, and that app adds nothing.
                    SQLiteOpenHelper appHelper = new UserFontsDbHelper(context);
                    SQLiteDatabase appDb;
                    try {
                        appDb = appHelper.getWritableDatabase();
                    } catch (SQLiteException e) {
                        appHelper.close();
                        appDb = null;
                    }
                    if (appDb != null) {
                        Cursor cursor = appDb.query("UserFontsTable", new String[]{"FontName", "path"},
                                "appName=?", new String[]{appName}, null, null, null);
                        if (cursor != null && cursor.getCount() > 0 && cursor.moveToFirst()) {
                            int count = cursor.getCount();
                            int fontNameIndex = cursor.getColumnIndex("FontName");
                            int pathIndex = cursor.getColumnIndex("path");
                            appFonts = new String[count][2];
                            int row = 0;
                            do {
                                appFonts[row][0] = cursor.getString(fontNameIndex);
                                appFonts[row][1] = cursor.getString(pathIndex);
                                row++;
                            } while (cursor.moveToNext());
                        }
                        if (cursor != null) {
                            cursor.close();
                        }
                        appHelper.close();
                    }
                }
                if (appFonts != null && appFonts.length > 0) {
                    for (String[] font : appFonts) {
                        String fontName = font[0];
                        String path = font[1];
                        // Each font gets the four standard styles, and a font named SANS_SERIF
                        // also gets Light, Condensed and Thin. The system entry therefore yields 4
                        // × 4 + 3 = 19 entries, and an app with two plain fonts yields 8.
                        for (int i = 0; i < 4; i++) {
                            fonts.add(new FontInfo(pkgName, appName, path, fontName, styles[i]));
                        }
                        if (fontName.equals("SANS_SERIF")) {
                            for (int i = 0; i < 3; i++) {
                                fonts.add(new FontInfo(pkgName, appName, path, fontName, sansSerifStyles[i]));
                            }
                        }
                    }
                }
            }
        }
        return fonts;
    }

    /**
     * The thread is created at most once, under the class lock, so concurrent callers share one
     * looper. Each call then posts a message with what 0 to a MultiHandler on that looper,
     * carrying a FontScanJob with the caller's context and handler, so the job is handled on the
     * background thread.
     */
    public final void initAsync(Context context, Handler handler) {
        synchronized (FontManager.class) {
            if (this.looper == null) {
                HandlerThread handlerThread = new HandlerThread("fonthandler");
                handlerThread.start();
                // HandlerThread.getLooper blocks until the new thread has prepared its looper, so
                // the field is never set to a looper that is not ready.
                this.looper = handlerThread.getLooper();
            }
        }
        this.started = true;
        Handler handler2 = new MultiHandler(this, this.looper);
        Message obtainMessage = handler2.obtainMessage(0);
        FontScanJob fontScanJob = new FontScanJob();
        fontScanJob.context = context;
        fontScanJob.handler = handler;
        obtainMessage.obj = fontScanJob;
        handler2.sendMessage(obtainMessage);
    }
}
