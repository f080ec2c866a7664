/*
 * Builds and migrates the launcher's SQLite store of home-screen items and screens, and fills it
 * from XML layout resources. Opening the database runs onCreate or onUpgrade; onUpgrade walks
 * versions step by step. loadWorkspace and the static loadNewApps parse a layout whose root must
 * be favorites, and send each tag to an add method that writes one row. Every add method takes its
 * row id from generateNewItemId, so maxItemId must be set from the table, or by onCreate, before
 * any insert. App shortcuts resolve their component through the package manager and otherwise fall
 * back to an installed app that fills the same role, recording some choices in preferences.
 */
package unnamed;

import android.app.SearchManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import com.android.customization.picker.data.config.WidgetType;
import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.compat.UserManagerCompatVL;
import com.jallevia.widget.clock.ClockView;

import java.io.IOException;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParserException;

public final class LauncherDatabaseHelper extends SQLiteOpenHelper {
    /**
     * Widget host that allocates appWidgetIds for widget rows. In onCreate it deletes every widget
     * of the host when a fresh database is made.
     */
    public final AppWidgetHost appWidgetHost;
    public final Context context;
    /**
     * Highest item id handed out so far; -1 means not yet read. generateNewItemId increments it
     * before returning, so with 41 stored the next item gets 42. Paths that insert many rows, such
     * as included layouts, re-read it with getMaxItemId afterwards.
     */
    public long maxItemId = -1;
    /**
     * Highest screen id, read from the screens table in the constructor. It stays -1 until then
     * and is 0 after onCreate or the step-13 upgrade.
     */
    public long maxScreenId = -1;

    public LauncherDatabaseHelper(Context context) {
        // The database file is launcher.db at schema version 15. SQLiteOpenHelper calls onCreate
        // for a new file and onUpgrade for an older version, the first time a database is opened.
        super(context, "launcher.db", null, 15);
        this.context = context;
        // Read before any database is opened, because onCreate chooses which preference flag to
        // write from this value.
        LauncherApplication.disableAllApps = ThemePrefs.isAllAppsDisabled(context);
        FavoritesUri.init();
        ScreensUris.init();
        // Assigned before the first database open below. tableExists and getWritableDatabase may
        // run onCreate, which calls deleteHost on this field.
        this.appWidgetHost = new AppWidgetHost(context, 1024);
        // tableExists reports true without checking unless LauncherUtilities.VERIFY_TABLES is set,
        // so the recreate calls run only with that flag. The true argument adds IF NOT EXISTS,
        // which keeps each call harmless if the table does exist.
        if (!tableExists(LauncherProvider.favoritesTable)) {
            Log.e("Launcher.LauncherProvider", "Tables are missing after onCreate has been called. Trying to recreate");
            createFavoritesTable(getWritableDatabase(), true);
        }
        if (!tableExists(LauncherProvider.workspaceScreensTable)) {
            createWorkspaceScreensTable(getWritableDatabase(), true);
        }
        try {
            // Opening the database may already have run onCreate, which sets maxItemId to 1 and
            // maxScreenId to 0. The -1 checks then skip both queries, so those values are kept.
            if (this.maxItemId == -1) {
                this.maxItemId = getMaxItemId(getWritableDatabase());
            }
            if (this.maxScreenId == -1) {
                long j = -1;
                Cursor query = getWritableDatabase().rawQuery("SELECT MAX(_id) FROM " + LauncherProvider.workspaceScreensTable, null);
                if (query != null && query.moveToNext()) {
                    j = query.getLong(0);
                }
                if (query != null) {
                    query.close();
                }
                // When the cursor yields no row, j stays -1. The exception thrown here is caught
                // just below, which only prints the trace and leaves maxScreenId at -1.
                if (j == -1) {
                    throw new RuntimeException("Error: could not query max screen id");
                }
                this.maxScreenId = j;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the one entry whose application has bit 1 of ApplicationInfo.flags set, which is
     * FLAG_SYSTEM. A second system entry returns null at once, and so does a package that cannot
     * be looked up or a list with no system entry. For [user app, system app A] the result is A;
     * for [system A, system B] it is null.
     */
    public static ResolveInfo findSystemResolveInfo(PackageManager packageManager, List<ResolveInfo> list) {
        int size = list.size();
        ResolveInfo resolveInfo = null;
        int i = 0;
        while (i < size) {
            try {
                // NameNotFoundException ends the whole search with null, not just this entry.
                if ((packageManager.getApplicationInfo(list.get(i).activityInfo.packageName, 0).flags & 1) != 0) {
                    if (resolveInfo != null) {
                        return null;
                    }
                    resolveInfo = list.get(i);
                }
                i++;
            } catch (PackageManager.NameNotFoundException e) {
                return null;
            }
        }
        return resolveInfo;
    }

    /**
     * Reads MAX(_id) from the favorites table. If the cursor is null or has no row, j stays -1, an
     * error is logged and 0 is returned in its place.
     */
    public static long getMaxItemId(SQLiteDatabase database) {
        Cursor rawQuery = database.rawQuery("SELECT MAX(_id) FROM " + LauncherProvider.favoritesTable, null);
        long j = -1;
        if (rawQuery != null && rawQuery.moveToNext()) {
            j = rawQuery.getLong(0);
        }
        if (rawQuery != null) {
            rawQuery.close();
        }
        if (j != -1) {
            return j;
        }
        Logger3.error("Error: could not query max item id");
        return 0;
    }

    /**
     * Matches entries on both activity class name and package name, and returns true for an empty
     * list. Callers use it to tell when resolveActivity gave an entry that is not among the
     * MATCH_DEFAULT_ONLY matches.
     */
    public static boolean isNotInList(ResolveInfo resolveInfo, List<ResolveInfo> list) {
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).activityInfo.name.equals(resolveInfo.activityInfo.name) && list.get(i).activityInfo.packageName.equals(resolveInfo.activityInfo.packageName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Static counterpart of loadWorkspace for the new_apps resource. The layout is applied only
     * when its version element is newer than the stored one. Items are then added much as in
     * loadWorkspace, but screen, cellX and cellY are stored as the raw attribute strings and
     * nothing is counted. The helper is passed in explicitly, and its maxItemId is used and
     * refreshed.
     */
    public static void loadNewApps(LauncherDatabaseHelper launcherDatabaseHelper, SQLiteDatabase database) {
        int[] favoriteAttrs = ThemeAttributes.FAVORITE;
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        ContentValues contentValues = new ContentValues();
        Context context = launcherDatabaseHelper.context;
        PackageManager packageManager = context.getPackageManager();
        XmlResourceParser xml = null;
        try {
            xml = context.getResources().getXml(R.xml.new_apps);
            AttributeSet asAttributeSet = Xml.asAttributeSet(xml);
            beginDocument(xml);
            int depth = xml.getDepth();
            while (true) {
                int eventType = xml.next();
                // In XmlPullParser, 3 is END_TAG, 1 is END_DOCUMENT and 2 is START_TAG. The loop
                // stops at the end tag closing the root, or at document end, and handles only
                // start tags.
                if ((eventType == 3 && xml.getDepth() <= depth) || eventType == 1) {
                    break;
                }
                if (eventType != 2) {
                    continue;
                }
                String name = xml.getName();
                if ("version".equals(name)) {
                    int version;
                    try {
                        // The version is the element's first attribute. A missing or non-numeric
                        // value becomes 0, which the check below treats as nothing to apply.
                        version = Integer.parseInt(xml.getAttributeValue(0));
                    } catch (Exception e) {
                        version = 0;
                    }
                    SharedPreferences sharedPreferences = context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
                    // The stored version defaults to 1, so a first run needs a file version of at
                    // least 2. With stored 3 and file 4 the run proceeds and stores 4; with file 3
                    // it returns without adding anything. The new version is committed before any
                    // item is added, so entries that fail later in this run are not tried on the
                    // next run.
                    int savedVersion = sharedPreferences.getInt("key_new_kkapps_version", 1);
                    // The list is only applied when it is newer than the one applied before
                    if (version == 0 || version <= savedVersion) {
                        return;
                    }
                    sharedPreferences.edit().putInt("key_new_kkapps_version", version).commit();
                } else if ("include".equals(name)) {
                    TypedArray obtainStyledAttributes = context.obtainStyledAttributes(asAttributeSet, ThemeAttributes.INCLUDE);
                    int resourceId = obtainStyledAttributes.getResourceId(0, 0);
                    // Skips an include of resource 0 or of new_apps itself, which stops direct
                    // self-recursion. Other includes are loaded through loadWorkspace. maxItemId
                    // is then re-read because that call inserted rows.
                    if (resourceId == 0 || resourceId == R.xml.new_apps) {
                        String.format("Skipping <include workspace=0x%08x>", new Object[]{Integer.valueOf(resourceId)});
                    } else {
                        launcherDatabaseHelper.loadWorkspace(database, resourceId);
                        launcherDatabaseHelper.maxItemId = getMaxItemId(database);
                    }
                    obtainStyledAttributes.recycle();
                } else {
                    TypedArray obtainStyledAttributes2 = context.obtainStyledAttributes(asAttributeSet, favoriteAttrs);
                    // The container comes from attribute 1 parsed as a long and defaults to -100
                    // when absent. A non-numeric value throws NumberFormatException, and the outer
                    // catch turns that into the end of parsing.
                    long longValue = obtainStyledAttributes2.hasValue(1) ? Long.valueOf(obtainStyledAttributes2.getString(1)).longValue() : -100;
                    String string = obtainStyledAttributes2.getString(5);
                    String string2 = obtainStyledAttributes2.getString(11);
                    String string3 = obtainStyledAttributes2.getString(12);
                    contentValues.clear();
                    contentValues.put("container", Long.valueOf(longValue));
                    contentValues.put("cellY", string3);
                    if ("allapps".equals(name)) {
                        // For allapps, both screen and cellX get half of config_dock_num, rounded
                        // down: with 5 dock cells both become 2.
                        int integer = context.getResources().getInteger(R.integer.config_dock_num) / 2;
                        contentValues.put("screen", Integer.valueOf(integer));
                        contentValues.put("cellX", Integer.valueOf(integer));
                    } else {
                        contentValues.put("screen", string);
                        contentValues.put("cellX", string2);
                    }
                    if ("favorite".equals(name)) {
                        launcherDatabaseHelper.addAppShortcut(database, contentValues, obtainStyledAttributes2, packageManager, intent);
                    } else if ("search".equals(name)) {
                        // The search entry is always a 4x1 widget of the global search provider.
                        // If no provider is found, addAppWidget gets null and reports failure.
                        launcherDatabaseHelper.addAppWidget(database, contentValues, launcherDatabaseHelper.getSearchWidgetProvider(), 4, 1, null);
                    } else if ("appwidget".equals(name)) {
                        launcherDatabaseHelper.addAppWidgetFromXml(xml, asAttributeSet, database, contentValues, obtainStyledAttributes2, packageManager);
                    } else if ("kkwidget".equals(name)) {
                        launcherDatabaseHelper.addClockWidget(database, contentValues, obtainStyledAttributes2);
                    } else if ("shortcut".equals(name)) {
                        launcherDatabaseHelper.addShortcut(database, contentValues, obtainStyledAttributes2);
                    } else if ("allapps".equals(name)) {
                        launcherDatabaseHelper.addShortcut(database, contentValues, obtainStyledAttributes2);
                    } else if ("folder".equals(name)) {
                        // The folder title comes from the string resource in attribute 8, or else
                        // the default folder name. The children are read until the folder's own
                        // end tag, and each is inserted with the folder id as its container.
                        int resourceId2 = obtainStyledAttributes2.getResourceId(8, -1);
                        contentValues.put("title", resourceId2 != -1 ? context.getResources().getString(resourceId2) : context.getResources().getString(R.string.folder_name));
                        contentValues.put("spanX", Integer.valueOf(obtainStyledAttributes2.getInt(6, 1)));
                        contentValues.put("spanY", Integer.valueOf(obtainStyledAttributes2.getInt(7, 1)));
                        long addFolder = launcherDatabaseHelper.addFolder(database, contentValues);
                        ArrayList<Long> arrayList = new ArrayList<>();
                        int depth2 = xml.getDepth();
                        while (true) {
                            int next = xml.next();
                            if (next == 3 && xml.getDepth() <= depth2) {
                                break;
                            }
                            if (next != 2) {
                                continue;
                            }
                            String name2 = xml.getName();
                            // contentValues is cleared for each child, so children carry only a
                            // container, with no screen or cell values.
                            TypedArray obtainStyledAttributes3 = context.obtainStyledAttributes(asAttributeSet, favoriteAttrs);
                            contentValues.clear();
                            contentValues.put("container", Long.valueOf(addFolder));
                            if ("favorite".equals(name2) && addFolder >= 0) {
                                long addAppShortcut = launcherDatabaseHelper.addAppShortcut(database, contentValues, obtainStyledAttributes3, packageManager, intent);
                                if (addAppShortcut >= 0) {
                                    arrayList.add(Long.valueOf(addAppShortcut));
                                }
                            } else {
                                if (!"shortcut".equals(name2) || addFolder < 0) {
                                    // Throws for any child other than favorite or shortcut, and
                                    // for any child of a folder whose insert failed. The outer
                                    // catch then ends the whole layout, and rows added so far stay
                                    // in place.
                                    throw new RuntimeException("Folders can contain only shortcuts");
                                }
                                long addShortcut = launcherDatabaseHelper.addShortcut(database, contentValues, obtainStyledAttributes3);
                                if (addShortcut >= 0) {
                                    arrayList.add(Long.valueOf(addShortcut));
                                }
                            }
                            obtainStyledAttributes3.recycle();
                        }
                        // A folder with fewer than two items is not kept
                        if (arrayList.size() < 2 && addFolder >= 0) {
                            // Example: a folder whose two favorites name one installed and one
                            // missing app ends with one id, so both the folder row and that one
                            // item row are deleted.
                            LauncherProvider.deleteItemById(database, addFolder);
                            if (arrayList.size() > 0) {
                                LauncherProvider.deleteItemById(database, arrayList.get(0));
                            }
                        }
                    }
                    obtainStyledAttributes2.recycle();
                }
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            // Parsing stops at the first failing entry
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        // maxItemId is -1 here only if it was never read. Reading it now keeps later
        // generateNewItemId calls from returning 0.
        if (launcherDatabaseHelper.maxItemId == -1) {
            launcherDatabaseHelper.maxItemId = getMaxItemId(database);
        }
    }

    /**
     * With z true the statement adds IF NOT EXISTS, so it can run on a database that already has
     * the table. onCreate and the step-13 upgrade pass false, and that form fails on an existing
     * table. _id here is a plain INTEGER, not a primary key.
     */
    public static void createWorkspaceScreensTable(SQLiteDatabase database, boolean z) {
        database.execSQL("CREATE TABLE " + (z ? " IF NOT EXISTS " : "") + LauncherProvider.workspaceScreensTable + " (_id INTEGER,screenRank INTEGER,modified INTEGER NOT NULL DEFAULT 0);");
    }

    /**
     * Advances to the first START_TAG or to END_DOCUMENT. On return the parser sits on the root
     * element, which must be named favorites. Otherwise, or for a document with no elements, it
     * throws XmlPullParserException; both loaders catch it and add nothing.
     */
    public static final void beginDocument(XmlResourceParser xmlResourceParser) throws IOException, XmlPullParserException {
        int next;
        do {
            next = xmlResourceParser.next();
            if (next == 2) {
                break;
            }
        } while (next != 1);
        if (next != 2) {
            throw new XmlPullParserException("No start tag found");
        } else if (!xmlResourceParser.getName().equals("favorites")) {
            throw new XmlPullParserException("Unexpected start tag: found " + xmlResourceParser.getName() + ", expected favorites");
        }
    }

    /**
     * Turns rows of item types 1001 and 1002 into type-4 widget rows, each with a freshly
     * allocated appWidgetId. Type 1001 rows become 4x1 and are bound to the search widget
     * provider; type 1002 rows become 2x2 and are bound to the photo widget provider named below.
     * A RuntimeException on one row is logged and skips only that row. All updates share one
     * transaction, which an SQLException rolls back.
     */
    public final void migrateLegacyWidgets(SQLiteDatabase database) {
        AppWidgetManager instance = AppWidgetManager.getInstance(this.context);
        String buildItemTypeClause = LauncherProvider.buildItemTypeClause(new int[]{1002, 1001});
        database.beginTransaction();
        Cursor query = null;
        try {
            query = database.query(LauncherProvider.favoritesTable, new String[]{"_id", "itemType"}, buildItemTypeClause, null, null, null, null);
            ContentValues contentValues = new ContentValues();
            if (query != null) {
                while (query.moveToNext()) {
                    long j = query.getLong(0);
                    int i = query.getInt(1);
                    try {
                        int allocateAppWidgetId = this.appWidgetHost.allocateAppWidgetId();
                        contentValues.clear();
                        contentValues.put("itemType", Integer.valueOf(4));
                        contentValues.put("appWidgetId", Integer.valueOf(allocateAppWidgetId));
                        if (i == 1001) {
                            contentValues.put("spanX", Integer.valueOf(4));
                            contentValues.put("spanY", Integer.valueOf(1));
                        } else {
                            contentValues.put("spanX", Integer.valueOf(2));
                            contentValues.put("spanY", Integer.valueOf(2));
                        }
                        StringBuilder sb = new StringBuilder();
                        sb.append("_id=");
                        sb.append(j);
                        // The row is updated before binding, so a bind that throws still leaves
                        // the row converted and holding its new widget id.
                        database.update(LauncherProvider.favoritesTable, contentValues, sb.toString(), null);
                        if (i == 1002) {
                            instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, new ComponentName("com.android.camera", "com.android.camera.PhotoAppWidgetProvider"));
                        } else if (i == 1001) {
                            instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, getSearchWidgetProvider());
                        }
                    } catch (RuntimeException e) {
                        Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
                    }
                }
            }
            database.setTransactionSuccessful();
        } catch (SQLException e) {
            // The migration is abandoned; the ids are still re-read below
        } finally {
            database.endTransaction();
            if (query != null) {
                query.close();
            }
        }
        this.maxItemId = getMaxItemId(database);
    }

    /**
     * Returns the next free id and advances maxItemId, so each call uses up an id even if the
     * insert that needs it fails. While maxItemId is still -1, it logs and returns 0 without
     * advancing, so repeated calls all return 0.
     */
    public final long generateNewItemId() {
        if (this.maxItemId >= 0) {
            this.maxItemId++;
            return this.maxItemId;
        }
        Logger3.error("Error: max item id was not initialized");
        return 0;
    }

    /**
     * Takes the package of the global search activity and returns the first installed widget
     * provider from that same package. It returns null for any Exception or Error from
     * SearchManager, for no search activity, and for no provider in that package.
     */
    public final ComponentName getSearchWidgetProvider() {
        ComponentName componentName;
        Context context2 = this.context;
        SearchManager searchManager = (SearchManager) context2.getSystemService("search");
        try {
            componentName = searchManager.getGlobalSearchActivity();
        } catch (Exception | Error e) {
            componentName = null;
        }
        if (componentName == null) {
            return null;
        }
        String packageName = componentName.getPackageName();
        List<AppWidgetProviderInfo> installedProviders = AppWidgetManager.getInstance(context2).getInstalledProviders();
        if (installedProviders != null) {
            int size = installedProviders.size();
            for (int i = 0; i < size; i++) {
                ComponentName componentName2 = installedProviders.get(i).provider;
                if (componentName2 != null && componentName2.getPackageName().equals(packageName)) {
                    return componentName2;
                }
            }
        }
        return null;
    }

    /**
     * Parses the favorites layout in workspaceResId, inserts one row for each recognized element,
     * and follows includes recursively. It returns how many items were added, including those from
     * included layouts. Each added item on container -100 and screen 1 or 2 also marks its cells
     * in LauncherProvider's static occupancy grids; a grid that is null is skipped.
     */
    public final int loadWorkspace(SQLiteDatabase database, int workspaceResId) {
        int[] favoriteAttrs = ThemeAttributes.FAVORITE;
        Intent intent = new Intent("android.intent.action.MAIN", null);
        intent.addCategory("android.intent.category.LAUNCHER");
        ContentValues contentValues = new ContentValues();
        Context context = this.context;
        PackageManager packageManager = context.getPackageManager();
        int added = 0;
        XmlResourceParser xml = null;
        try {
            xml = context.getResources().getXml(workspaceResId);
            AttributeSet attrs = Xml.asAttributeSet(xml);
            beginDocument(xml);
            int depth = xml.getDepth();
            while (true) {
                int eventType = xml.next();
                if ((eventType == 3 && xml.getDepth() <= depth) || eventType == 1) {
                    break;
                }
                if (eventType != 2) {
                    continue;
                }
                String name = xml.getName();
                if ("include".equals(name)) {
                    TypedArray includeAttributes = context.obtainStyledAttributes(attrs, ThemeAttributes.INCLUDE);
                    int resourceId = includeAttributes.getResourceId(0, 0);
                    // Skips a missing include and one that names this same resource. The nested
                    // call's count is added to this one's.
                    if (resourceId == 0 || resourceId == workspaceResId) {
                        String.format("Skipping <include workspace=0x%08x>", new Object[]{Integer.valueOf(resourceId)});
                    } else {
                        added += loadWorkspace(database, resourceId);
                        this.maxItemId = getMaxItemId(database);
                    }
                    includeAttributes.recycle();
                    continue;
                }
                TypedArray typedArray = context.obtainStyledAttributes(attrs, favoriteAttrs);
                // x and y default to 0 and spans default to 1. They are read as ints here for the
                // occupancy marking below and for folder spans, unlike loadNewApps, which keeps
                // strings.
                long container = typedArray.hasValue(1) ? Long.valueOf(typedArray.getString(1)).longValue() : -100;
                String screen = typedArray.getString(5);
                int x = typedArray.getInt(11, 0);
                int y = typedArray.getInt(12, 0);
                int spanX = typedArray.getInt(6, 1);
                int spanY = typedArray.getInt(7, 1);
                contentValues.clear();
                contentValues.put("container", Long.valueOf(container));
                contentValues.put("cellY", Integer.valueOf(y));
                // allapps keeps the screen attribute but moves cellX to half of config_dock_num.
                // loadNewApps overwrites the screen as well.
                if ("allapps".equals(name)) {
                    int dockCenter = context.getResources().getInteger(R.integer.config_dock_num) / 2;
                    contentValues.put("screen", screen);
                    contentValues.put("cellX", Integer.valueOf(dockCenter));
                } else {
                    contentValues.put("screen", screen);
                    contentValues.put("cellX", Integer.valueOf(x));
                }
                String label = typedArray.getString(8);
                String packageName = typedArray.getString(4);
                if (label == null) {
                    label = packageName;
                }
                // The indentation width grows with parser depth: at depth 1 the format starts with
                // %4s, which pads the empty first argument to four spaces before the tag name. The
                // label falls back to the package name, and is omitted when both are null.
                String format = "%" + (depth + 1) * 2 + "s<%s%s c=%d s=%s x=%s y=%s>";
                String labelPart = label == null ? "" : " \"" + label + "\"";
                Log.v("Launcher.LauncherProvider", String.format(format, "", name, labelPart, container, screen, x, y));
                boolean itemAdded;
                if ("favorite".equals(name)) {
                    itemAdded = addAppShortcut(database, contentValues, typedArray, packageManager, intent) >= 0;
                } else if ("search".equals(name)) {
                    // The search widget is added as 4x1 and counts as added only when addAppWidget
                    // reports a row.
                    itemAdded = addAppWidget(database, contentValues, getSearchWidgetProvider(), 4, 1, null);
                } else if ("appwidget".equals(name)) {
                    itemAdded = addAppWidgetFromXml(xml, attrs, database, contentValues, typedArray, packageManager);
                } else if ("kkwidget".equals(name)) {
                    itemAdded = addClockWidget(database, contentValues, typedArray);
                } else if ("shortcut".equals(name)) {
                    itemAdded = addShortcut(database, contentValues, typedArray) >= 0;
                } else if ("allapps".equals(name)) {
                    itemAdded = addShortcut(database, contentValues, typedArray) >= 0;
                } else if ("folder".equals(name)) {
                    int titleResId = typedArray.getResourceId(8, -1);
                    String title = titleResId != -1 ? context.getResources().getString(titleResId) : context.getResources().getString(R.string.folder_name);
                    contentValues.put("title", title);
                    contentValues.put("spanX", Integer.valueOf(spanX));
                    contentValues.put("spanY", Integer.valueOf(spanY));
                    long folderId = addFolder(database, contentValues);
                    itemAdded = folderId >= 0;
                    String folderType = "";
                    // Attribute 2 gives the folder type. A toolbox folder is registered through
                    // FolderInfo and is exempt from the pruning below.
                    if (typedArray.hasValue(2)) {
                        folderType = typedArray.getString(2);
                    }
                    if ("toolbox".equals(folderType)) {
                        FolderInfo.addToToolbox(context, folderId);
                    }
                    ArrayList<Long> folderItems = new ArrayList<>();
                    int folderDepth = xml.getDepth();
                    while (true) {
                        int next = xml.next();
                        if (next == 3 && xml.getDepth() <= folderDepth) {
                            break;
                        }
                        if (next != 2) {
                            continue;
                        }
                        String childName = xml.getName();
                        TypedArray childAttributes = context.obtainStyledAttributes(attrs, favoriteAttrs);
                        contentValues.clear();
                        contentValues.put("container", Long.valueOf(folderId));
                        if ("favorite".equals(childName) && folderId >= 0) {
                            long appShortcutId = addAppShortcut(database, contentValues, childAttributes, packageManager, intent);
                            if (appShortcutId >= 0) {
                                folderItems.add(Long.valueOf(appShortcutId));
                            }
                        } else {
                            if (!"shortcut".equals(childName) || folderId < 0) {
                                throw new RuntimeException("Folders can contain only shortcuts");
                            }
                            long shortcutId = addShortcut(database, contentValues, childAttributes);
                            if (shortcutId >= 0) {
                                folderItems.add(Long.valueOf(shortcutId));
                            }
                            // A child shortcut whose intent attribute contains desktop_lock_switch
                            // has its item id, narrowed to int, stored through ThemePrefs.
                            if (childAttributes.getString(9).contains("desktop_lock_switch")) {
                                ThemePrefs.setShortcutDeskLock(context, (int) shortcutId);
                            }
                        }
                        childAttributes.recycle();
                    }
                    // Special folders are recognized by comparing their resolved title with the
                    // system and most-used folder strings. Their ids go into LauncherProvider's
                    // static fields, and the most-used folder is also registered with FolderInfo
                    // when its id is positive.
                    if (TextUtils.equals(title, context.getResources().getString(R.string.system_folder))) {
                        LauncherProvider.systemFolderId = folderId;
                    } else if (TextUtils.equals(title, context.getResources().getString(R.string.mostuse_folder_title))) {
                        LauncherProvider.recentAppsFolderId = folderId;
                        if (folderId > 0) {
                            FolderInfo.addMostUsed(context, folderId);
                        }
                    }
                    // Ordinary folders with fewer than two items are not kept
                    if (folderItems.size() < 2 && folderId >= 0
                            && !"toolbox".equals(folderType)
                            && !TextUtils.equals(title, context.getResources().getString(R.string.system_folder))
                            && !TextUtils.equals(title, context.getResources().getString(R.string.mostuse_folder_title))) {
                        // Toolbox, system and most-used folders stay even with no children. An
                        // ordinary folder with one child loses both rows and is no longer counted
                        // in added.
                        LauncherProvider.deleteItemById(database, folderId);
                        if (folderItems.size() > 0) {
                            LauncherProvider.deleteItemById(database, folderItems.get(0));
                        }
                        itemAdded = false;
                    }
                } else {
                    itemAdded = false;
                }
                if (itemAdded) {
                    added++;
                    try {
                        // Mark the cells taken on the first two desktop screens
                        if (container == -100 && TextUtils.equals(screen, "1")) {
                            // Cells run from (x, y) across spanX by spanY and are indexed
                            // [cellY][cellX]; cells outside the grid are ignored. Example: x=1,
                            // y=0, spanX=2, spanY=1 on screen 1 sets workspaceOccupied[0][1] and
                            // [0][2]. The screen is compared as the layout's string, so only the
                            // exact texts 1 and 2 match.
                            for (int cellX = x; cellX < x + spanX; cellX++) {
                                for (int cellY = y; cellY < y + spanY; cellY++) {
                                    boolean[][] cells = LauncherProvider.workspaceOccupied;
                                    if (cells != null && cellY >= 0 && cells.length > cellY) {
                                        boolean[] row = cells[cellY];
                                        if (row != null && cellX >= 0 && row.length > cellX) {
                                            row[cellX] = true;
                                        }
                                    }
                                }
                            }
                        } else if (container == -100 && TextUtils.equals(screen, "2")) {
                            for (int cellX = x; cellX < x + spanX; cellX++) {
                                for (int cellY = y; cellY < y + spanY; cellY++) {
                                    boolean[][] cells = LauncherProvider.secondaryOccupied;
                                    if (cells != null && cellY >= 0 && cells.length > cellY) {
                                        boolean[] row = cells[cellY];
                                        if (row != null && cellX >= 0 && row.length > cellX) {
                                            row[cellX] = true;
                                        }
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The include branch recycles its own array and continues before reaching this
                // point, so each array is recycled once.
                typedArray.recycle();
            }
        } catch (XmlPullParserException | IOException | RuntimeException e) {
            // Parsing stops at the first failing entry
        } finally {
            if (xml != null) {
                xml.close();
            }
        }
        if (this.maxItemId == -1) {
            this.maxItemId = getMaxItemId(database);
        }
        return added;
    }

    /**
     * For an item in container -101 whose requested package is one of five known roles, stores the
     * resolved component as package;class; under that role's preference key. Example: component
     * a.b/a.b.Main gives a.b;a.b.Main;. Other packages or containers write nothing. The container
     * is parsed from its string form, so a missing container throws NumberFormatException to the
     * caller.
     */
    public final void setDefaultDockPreference(ContentValues contentValues, String packageName, ComponentName componentName) {
        if (Integer.parseInt("" + contentValues.get("container")) == -101) {
            Context context = this.context;
            String key;
            if (packageName.equals("com.android.dialer")) {
                key = "pref_more_missed_call_count_dock_default";
            } else if (packageName.equals("com.android.mms")) {
                key = "pref_more_unread_sms_count_dock_default";
            } else if (packageName.equals("com.android.contacts")) {
                key = "pref_more_missed_contact_dock_default";
            } else if (packageName.equals("com.android.browser")) {
                key = "pref_more_missed_browser_dock_default";
            } else if (packageName.equals("com.android.camera")) {
                key = "pref_more_missed_camera_dock_default";
            } else {
                return;
            }
            String value = componentName.getPackageName() + ";" + componentName.getClassName() + ";";
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), key, value);
        }
    }

    /**
     * Given a package that a layout asked for but could not be found, builds an intent for an app
     * that fills the same role. It stores some of the chosen components in dock preferences and
     * returns the activity that the intent resolves to, or null. Packages outside the listed roles
     * give a null intent and a null result.
     */
    public final ActivityInfo findResolveApplication(PackageManager packageManager, String packageName) {
        Context context = this.context;
        Intent intent;
        if (packageName.equals("com.android.dialer")) {
            ComponentName[] candidates = {
                    new ComponentName("com.android.contacts", "com.android.contacts.activities.TwelveKeyDialer"),
                    new ComponentName("com.android.contacts", "com.android.dialer.DialtactsActivity"),
                    new ComponentName("com.android.contacts", "com.android.contacts.activities.DialtactsActivity"),
                    new ComponentName("com.android.contacts", "com.android.contacts.DialtactsActivity"),
                    new ComponentName("com.yulong.android.contacts.dial", "com.yulong.android.contacts.dial.DialActivity")};
            ActivityInfo candidateInfo = null;
            boolean found = false;
            // Candidates are tried in array order. Each is looked up under its own package, then
            // under the canonical name of that package. The first one that resolves sets found and
            // ends the loop.
            for (ComponentName candidate : candidates) {
                try {
                    try {
                        candidateInfo = packageManager.getActivityInfo(candidate, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        String canonicalName = packageManager.currentToCanonicalPackageNames(new String[]{candidate.getPackageName()})[0];
                        candidateInfo = packageManager.getActivityInfo(new ComponentName(canonicalName, candidate.getClassName()), 0);
                    }
                    found = true;
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed, try the next candidate
                }
            }
            intent = new Intent();
            // Without a candidate, the generic CALL_BUTTON intent is kept. It names no component,
            // so no preference is written for it here, and it is resolved at the end of the
            // method.
            intent.setAction("android.intent.action.CALL_BUTTON");
            if (found && candidateInfo != null) {
                intent = FeatureChecks.createLauncherIntent(candidateInfo.packageName, candidateInfo.name);
            }
            ComponentName component = intent.getComponent();
            if (component != null) {
                component.toString();
                String value = component.getPackageName() + ";" + component.getClassName() + ";";
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_more_missed_call_count_dock_default", value);
            }
        } else if (packageName.equals("com.android.contacts")) {
            intent = new Intent("android.intent.action.VIEW");
            intent.setData(Contacts.People.CONTENT_URI);
            ComponentName component = intent.getComponent();
            if (component != null) {
                String value = component.getPackageName() + ";" + component.getClassName() + ";";
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_more_missed_contact_dock_default", value);
            }
        } else if (packageName.equals("com.android.mms")) {
            ComponentName[] candidates = {
                    new ComponentName("com.android.mms", "com.android.mms.ui.ConversationList"),
                    new ComponentName("com.android.mms", "om.yulong.android.mms.ui.MmsMainListFormActivity"),
                    new ComponentName("com.google.android.apps.messaging", "com.google.android.apps.messaging.ui.ConversationListActivity"),
                    new ComponentName("com.google.android.talk", "com.google.android.talk.SigningInActivity"),
                    new ComponentName("com.android.contacts", "com.android.mms.ui.ConversationList")};
            ActivityInfo candidateInfo = null;
            boolean found = false;
            for (ComponentName candidate : candidates) {
                try {
                    try {
                        candidateInfo = packageManager.getActivityInfo(candidate, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        String canonicalName = packageManager.currentToCanonicalPackageNames(new String[]{candidate.getPackageName()})[0];
                        candidateInfo = packageManager.getActivityInfo(new ComponentName(canonicalName, candidate.getClassName()), 0);
                    }
                    found = true;
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed, try the next candidate
                }
            }
            intent = new Intent("android.intent.action.VIEW");
            intent.setType("vnd.android-dir/mms-sms");
            // When no candidate exists, the APP_MESSAGING main intent is resolved. Its result is
            // dropped only when it is not among the default-only matches and no single system app
            // matches. Otherwise the intent becomes the launch intent of that result's package.
            if (!found) {
                Intent messagingIntent;
                try {
                    messagingIntent = Intent.parseUri("#Intent;action=android.intent.action.MAIN;category=android.intent.category.APP_MESSAGING;end", 0);
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    messagingIntent = null;
                }
                if (messagingIntent != null) {
                    ResolveInfo resolveInfo = packageManager.resolveActivity(messagingIntent, 65536);
                    List<ResolveInfo> list = packageManager.queryIntentActivities(messagingIntent, PackageManager.MATCH_DEFAULT_ONLY);
                    if (isNotInList(resolveInfo, list) && findSystemResolveInfo(packageManager, list) == null) {
                        resolveInfo = null;
                    }
                    if (resolveInfo != null) {
                        intent = packageManager.getLaunchIntentForPackage(resolveInfo.activityInfo.packageName);
                        if (intent != null) {
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                        }
                    }
                }
            }
            // A found candidate overrides the fallback intent, and its explicit component is what
            // gets saved.
            if (found && candidateInfo != null) {
                intent = FeatureChecks.createLauncherIntent(candidateInfo.packageName, candidateInfo.name);
            }
            ComponentName component = intent.getComponent();
            if (component != null) {
                String value = component.getPackageName() + ";" + component.getClassName() + ";";
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_more_unread_sms_count_dock_default", value);
            }
        } else if (packageName.equals("com.android.browser")) {
            ComponentName[] candidates = {
                    new ComponentName("com.android.browser", "com.android.browser.BrowserActivity"),
                    new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"),
                    new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
                    new ComponentName("com.android.browser", "com.android.browser.BrowserActivityWithLauncher"),
                    new ComponentName("me.android.browser", "me.android.browser.BrowserActivity"),
                    new ComponentName("com.asus.browser", "com.android.browser.BrowserActivity"),
                    new ComponentName("com.lenovo.browser", "com.lenovo.browser.BrowserActivity"),
                    new ComponentName("cn.miren.browser", "cn.miren.browser.ui.BrowserActivity"),
                    new ComponentName("com.ios.browser", "com.ios.browser.activities.BrowserActivity"),
                    new ComponentName("com.android.browser", "com.opera.android.OupengStartActivity"),
                    new ComponentName("com.htc.sense.browser", "com.htc.sense.browser.BrowserActivity"),
                    new ComponentName("com.lenovo.FileBrowser", "com.lenovo.FileBrowser.FileBrowserActivity"),
                    new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity"),
                    new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
                    new ComponentName("com.google.android.browser", "com.android.browser.BrowserActivity"),
                    new ComponentName("de.mkrtchyan.aospinstaller", "de.mkrtchyan.aospinstaller.AOSPBrowserInstaller"),
                    new ComponentName("com.sec.android.app.sbrowser", "com.sec.android.app.sbrowser.SBrowserMainActivity")};
            ActivityInfo candidateInfo = null;
            boolean found = false;
            for (ComponentName candidate : candidates) {
                try {
                    try {
                        candidateInfo = packageManager.getActivityInfo(candidate, 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        String canonicalName = packageManager.currentToCanonicalPackageNames(new String[]{candidate.getPackageName()})[0];
                        candidateInfo = packageManager.getActivityInfo(new ComponentName(canonicalName, candidate.getClassName()), 0);
                    }
                    found = true;
                    break;
                } catch (PackageManager.NameNotFoundException e) {
                    // not installed, try the next candidate
                }
            }
            intent = new Intent("android.intent.action.VIEW");
            intent.addCategory("android.intent.category.DEFAULT");
            intent.addCategory("android.intent.category.BROWSABLE");
            // The generic fallback is a browsable VIEW of an http URI, which any installed browser
            // can match.
            intent.setDataAndType(Uri.parse("http://"), null);
            if (found && candidateInfo != null) {
                intent = FeatureChecks.createLauncherIntent(candidateInfo.packageName, candidateInfo.name);
            }
            ComponentName component = intent.getComponent();
            if (component != null) {
                String value = component.getPackageName() + ";" + component.getClassName() + ";";
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_more_missed_browser_dock_default", value);
            }
        } else if (packageName.equals("com.android.camera")) {
            intent = FeatureChecks.findCameraIntent(packageManager);
            ComponentName component = intent.getComponent();
            if (component != null) {
                String value = component.getPackageName() + ";" + component.getClassName() + ";";
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_more_missed_camera_dock_default", value);
            }
        } else if (packageName.equals("com.google.android.gm")) {
            intent = FeatureChecks.findEmailIntent(packageManager);
        } else if (packageName.equals("com.android.gallery3d")) {
            intent = FeatureChecks.findGalleryIntent(packageManager);
        } else if (packageName.equals("com.android.calendar")) {
            intent = FeatureChecks.findCalendarIntent(packageManager);
        } else if (packageName.equals("com.android.deskclock")) {
            intent = ClockView.resolveClockIntent(context);
        } else if (packageName.equals("com.android.calculator2")) {
            intent = FeatureChecks.findCalculatorIntent(packageManager);
        } else {
            intent = null;
        }
        int preferenceSlot = -1;
        ActivityInfo activityInfo = null;
        // Only for contacts, the VIEW intent is resolved and written as package;class;. When that
        // fails, or equals the component already saved in ThemePrefs, the camera intent replaces
        // it and preferenceSlot becomes 4. The end of this method then saves the camera choice.
        if (packageName.equals("com.android.contacts")) {
            String current = "";
            try {
                ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
                List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
                if (isNotInList(resolveInfo, list)) {
                    resolveInfo = findSystemResolveInfo(packageManager, list);
                }
                activityInfo = resolveInfo != null ? resolveInfo.activityInfo : null;
                if (activityInfo != null) {
                    current = activityInfo.packageName + ";" + activityInfo.name + ";";
                }
            } catch (Exception e) {
            }
            String saved = ThemePrefs.getContactsComponentPref(context);
            // Without a usable contacts app the camera takes its place
            if (TextUtils.isEmpty(current) || TextUtils.equals(saved, current)) {
                intent = FeatureChecks.findCameraIntent(packageManager);
                preferenceSlot = 4;
            }
        }
        // resolveActivity can return an entry that is not one of the default-only matches. In that
        // case the single system app among the matches is used instead, or null when there is none
        // or more than one.
        if (intent != null) {
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, 65536);
            List<ResolveInfo> list = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (isNotInList(resolveInfo, list)) {
                resolveInfo = findSystemResolveInfo(packageManager, list);
            }
            if (resolveInfo != null) {
                activityInfo = resolveInfo.activityInfo;
            }
            // preferenceSlot is -1 unless the contacts fallback set it to 4. Only then is the
            // resolved activity saved, under the camera key.
            String key;
            switch (preferenceSlot) {
                case 0:
                    key = "pref_more_missed_call_count_dock_default";
                    break;
                case 1:
                    key = "pref_more_missed_contact_dock_default";
                    break;
                case 2:
                    key = "pref_more_unread_sms_count_dock_default";
                    break;
                case 3:
                    key = "pref_more_missed_browser_dock_default";
                    break;
                case 4:
                    key = "pref_more_missed_camera_dock_default";
                    break;
                default:
                    key = null;
                    break;
            }
            if (key != null && activityInfo != null) {
                String value = StringHelper.appendAndBuild(new StringBuilder().append(activityInfo.packageName).append(";"), activityInfo.name, ";");
                PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), key, value);
            }
        }
        return activityInfo;
    }

    /**
     * Queries sqlite_master for a table of that name only when LauncherUtilities.VERIFY_TABLES is
     * set; otherwise it reports true. Opening the readable database can itself run onCreate or
     * onUpgrade.
     */
    public final boolean tableExists(String str) {
        boolean z = true;
        if (LauncherUtilities.VERIFY_TABLES) {
            Cursor query = getReadableDatabase().query(true, "sqlite_master", new String[]{"tbl_name"}, "tbl_name = ?", new String[]{str}, null, null, null, null, null);
            try {
                z = query.getCount() > 0;
            } finally {
                query.close();
            }
        }
        return z;
    }

    /**
     * Rewrites shortcut rows (item type 1) that open a contact through VIEW or QUICK_CONTACT on a
     * contacts people or lookup URI. The new intent is QUICK_CONTACT with the same data and its
     * resolved MIME type, new-task and clear-task flags, and an extra flag. Rows that fail to
     * parse are logged and left unchanged. Returns true once every row is handled and committed.
     * Returns false on SQLException or a null cursor; the transaction then ends unmarked, so
     * nothing is kept.
     */
    public final boolean upgradeContactShortcuts(SQLiteDatabase database) {
        String buildItemTypeClause = LauncherProvider.buildItemTypeClause(new int[]{1});
        database.beginTransaction();
        Cursor cursor = null;
        try {
            cursor = database.query(LauncherProvider.favoritesTable, new String[]{"_id", "intent"}, buildItemTypeClause, null, null, null, null);
            if (cursor == null) {
                return false;
            }
            int columnIndex = cursor.getColumnIndex("_id");
            int columnIndex2 = cursor.getColumnIndex("intent");
            while (cursor.moveToNext()) {
                long j = cursor.getLong(columnIndex);
                String string = cursor.getString(columnIndex2);
                if (string != null) {
                    try {
                        Intent parseUri = Intent.parseUri(string, 0);
                        parseUri.toString();
                        Uri data = parseUri.getData();
                        if (data != null) {
                            String uri = data.toString();
                            if ("android.intent.action.VIEW".equals(parseUri.getAction()) || "com.android.contacts.action.QUICK_CONTACT".equals(parseUri.getAction())) {
                                if (uri.startsWith("content://contacts/people/") || uri.startsWith("content://com.android.contacts/contacts/lookup/")) {
                                    Intent intent = new Intent("com.android.contacts.action.QUICK_CONTACT");
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                    intent.putExtra("com.model.x.launcher.intent.extra.shortcut.INGORE_LAUNCH_ANIMATION", true);
                                    intent.setData(data);
                                    // setDataAndType replaces the data set just above and adds the
                                    // MIME type that the context's resolver reports for that URI.
                                    intent.setDataAndType(data, intent.resolveType(this.context));
                                    ContentValues contentValues = new ContentValues();
                                    contentValues.put("intent", intent.toUri(0));
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("_id=");
                                    sb.append(j);
                                    database.update(LauncherProvider.favoritesTable, contentValues, sb.toString(), null);
                                }
                            }
                        }
                    } catch (RuntimeException e) {
                        Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", e);
                    } catch (URISyntaxException e2) {
                        Log.e("Launcher.LauncherProvider", "Problem upgrading shortcut", e2);
                    }
                }
            }
            database.setTransactionSuccessful();
            return true;
        } catch (SQLException e) {
            return false;
        } finally {
            database.endTransaction();
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Inserts an app shortcut for the package in attribute 4 and the activity class in attribute
     * 0, and returns the new item id or -1. The activity is looked up as given, then under the
     * package's canonical name, then through findResolveApplication. The caller's intent object is
     * reused, and its component is overwritten for each entry.
     */
    public final long addAppShortcut(SQLiteDatabase database, ContentValues contentValues, TypedArray typedArray, PackageManager packageManager, Intent intent) {
        String string = typedArray.getString(4);
        String string2 = typedArray.getString(0);
        ActivityInfo activityInfo = null;
        ComponentName componentName = null;
        try {
            try {
                componentName = new ComponentName(string, string2);
                activityInfo = packageManager.getActivityInfo(componentName, 0);
                setDefaultDockPreference(contentValues, string, componentName);
            } catch (PackageManager.NameNotFoundException e) {
                // Retry under the package's canonical name
                componentName = new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{string})[0], string2);
                try {
                    activityInfo = packageManager.getActivityInfo(componentName, 0);
                    setDefaultDockPreference(contentValues, string, componentName);
                } catch (PackageManager.NameNotFoundException e2) {
                    // Fall back to whichever installed app fills the same role
                    try {
                        // The parse result is discarded. A container that is not a number throws
                        // here, which skips the role-based lookup.
                        Integer.parseInt("" + contentValues.get("container"));
                        activityInfo = findResolveApplication(packageManager, string);
                        if (activityInfo != null) {
                            componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
                        }
                    } catch (Exception e3) {
                    }
                } catch (Exception e2) {
                }
            }
        } catch (Exception e) {
        }
        long generateNewItemId;
        // When no activity was found, four roles still get a placeholder shortcut. It has an
        // intent built from a fixed URI, a title and icon from this app's resources, and fixed
        // span values for each role. Any other missing package returns -1.
        if (activityInfo == null) {
            Context context = this.context;
            if (TextUtils.equals(string, "com.android.dialer")) {
                try {
                    Intent parseUri = Intent.parseUri("com.model.x.launcher://choose_apps_phone/", 0);
                    parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentValues.put("intent", parseUri.toUri(0));
                    contentValues.put("itemType", Integer.valueOf(1));
                    contentValues.put("title", context.getResources().getString(R.string.dock_dialer));
                    contentValues.put("iconType", Integer.valueOf(0));
                    contentValues.put("iconPackage", context.getPackageName());
                    contentValues.put("iconResource", context.getResources().getResourceName(R.drawable.n_theme_phone));
                    contentValues.put("spanX", Integer.valueOf(0));
                    contentValues.put("spanY", Integer.valueOf(0));
                    generateNewItemId = generateNewItemId();
                    contentValues.put("_id", Long.valueOf(generateNewItemId));
                    return LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0 ? -1 : generateNewItemId;
                } catch (URISyntaxException e) {
                    return -1;
                }
            } else if (TextUtils.equals(string, "com.android.mms")) {
                try {
                    Intent parseUri2 = Intent.parseUri("com.model.x.launcher://choose_apps_sms/", 0);
                    parseUri2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentValues.put("intent", parseUri2.toUri(0));
                    contentValues.put("itemType", Integer.valueOf(1));
                    contentValues.put("title", context.getResources().getString(R.string.dock_mms));
                    contentValues.put("iconType", Integer.valueOf(0));
                    contentValues.put("iconPackage", context.getPackageName());
                    contentValues.put("iconResource", context.getResources().getResourceName(R.drawable.n_theme_sms));
                    contentValues.put("spanX", Integer.valueOf(1));
                    contentValues.put("spanY", Integer.valueOf(0));
                    generateNewItemId = generateNewItemId();
                    contentValues.put("_id", Long.valueOf(generateNewItemId));
                    return LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0 ? -1 : generateNewItemId;
                } catch (URISyntaxException e) {
                    return -1;
                }
            } else if (TextUtils.equals(string, "com.android.browser")) {
                try {
                    Intent parseUri3 = Intent.parseUri("com.model.x.launcher://choose_apps_browser/", 0);
                    parseUri3.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentValues.put("intent", parseUri3.toUri(0));
                    contentValues.put("itemType", Integer.valueOf(1));
                    contentValues.put("title", context.getResources().getString(R.string.dock_browser));
                    contentValues.put("iconType", Integer.valueOf(0));
                    contentValues.put("iconPackage", context.getPackageName());
                    contentValues.put("iconResource", context.getResources().getResourceName(R.drawable.theme_browser));
                    contentValues.put("spanX", Integer.valueOf(2));
                    contentValues.put("spanY", Integer.valueOf(0));
                    generateNewItemId = generateNewItemId();
                    contentValues.put("_id", Long.valueOf(generateNewItemId));
                    return LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0 ? -1 : generateNewItemId;
                } catch (URISyntaxException e) {
                    return -1;
                }
            } else if (TextUtils.equals(string, "com.android.camera")) {
                try {
                    Intent parseUri4 = Intent.parseUri("com.model.x.launcher://choose_apps_camera/", 0);
                    parseUri4.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    contentValues.put("intent", parseUri4.toUri(0));
                    contentValues.put("itemType", Integer.valueOf(1));
                    contentValues.put("title", context.getResources().getString(R.string.dock_camera));
                    contentValues.put("iconType", Integer.valueOf(0));
                    contentValues.put("iconPackage", context.getPackageName());
                    contentValues.put("iconResource", context.getResources().getResourceName(R.drawable.theme_camera));
                    contentValues.put("spanX", Integer.valueOf(3));
                    contentValues.put("spanY", Integer.valueOf(0));
                    generateNewItemId = generateNewItemId();
                    contentValues.put("_id", Long.valueOf(generateNewItemId));
                    return LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0 ? -1 : generateNewItemId;
                } catch (URISyntaxException e) {
                    return -1;
                }
            }
        }
        // The stored intent is the caller's MAIN/LAUNCHER intent with this component and new-task
        // plus reset-task flags. It is serialized now, before the next entry changes it, and the
        // title is the activity's label. After a successful insert, the component goes into
        // excludedComponents or addedComponents depending on
        // LauncherUtilities.EXCLUDE_DEFAULT_APPS.
        if (activityInfo != null) {
            generateNewItemId = -1;
            try {
                intent.setComponent(componentName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                contentValues.put("intent", intent.toUri(0));
                contentValues.put("title", activityInfo.loadLabel(packageManager).toString());
                contentValues.put("itemType", Integer.valueOf(0));
                contentValues.put("spanX", Integer.valueOf(1));
                contentValues.put("spanY", Integer.valueOf(1));
                generateNewItemId = generateNewItemId();
                contentValues.put("_id", Long.valueOf(generateNewItemId));
                if (LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0) {
                    return -1;
                }
                if (LauncherUtilities.EXCLUDE_DEFAULT_APPS) {
                    LauncherProvider.excludedComponents.add(componentName);
                } else {
                    LauncherProvider.addedComponents.add(componentName);
                }
            } catch (Exception e) {
            }
            return generateNewItemId;
        }
        return -1;
    }

    /**
     * Adds a widget for the receiver named by the package and class attributes, first as given and
     * then under the canonical package name. A missing name or receiver returns false. Spans come
     * from attributes 6 and 7 and default to 0. The element's children must all be extra elements
     * with a key and a value; they are collected into a Bundle that is passed to addAppWidget.
     */
    public final boolean addAppWidgetFromXml(XmlResourceParser xmlResourceParser, AttributeSet attributeSet, SQLiteDatabase database, ContentValues contentValues, TypedArray typedArray, PackageManager packageManager) throws IOException, XmlPullParserException {
        String string = typedArray.getString(4);
        String string2 = typedArray.getString(0);
        if (string == null || string2 == null) {
            return false;
        }
        ComponentName componentName = new ComponentName(string, string2);
        boolean z = true;
        try {
            packageManager.getReceiverInfo(componentName, 0);
        } catch (Exception e) {
            componentName = new ComponentName(packageManager.currentToCanonicalPackageNames(new String[]{string})[0], string2);
            try {
                packageManager.getReceiverInfo(componentName, 0);
            } catch (Exception e2) {
                z = false;
            }
        }
        if (z) {
            int i = typedArray.getInt(6, 0);
            int i2 = typedArray.getInt(7, 0);
            Bundle bundle = new Bundle();
            int depth = xmlResourceParser.getDepth();
            while (true) {
                int next = xmlResourceParser.next();
                // Reaching the widget's own end tag finishes the extras. The parser is then past
                // this element, so the caller's loop resumes with the next sibling.
                if (next == 3 && xmlResourceParser.getDepth() <= depth) {
                    return addAppWidget(database, contentValues, componentName, i, i2, bundle);
                }
                if (next == 2) {
                    TypedArray obtainStyledAttributes = this.context.obtainStyledAttributes(attributeSet, ThemeAttributes.EXTRA);
                    if (!"extra".equals(xmlResourceParser.getName())) {
                        Logger3.error("Widgets can contain only extras");
                        return false;
                    }
                    String string3 = obtainStyledAttributes.getString(0);
                    String string4 = obtainStyledAttributes.getString(1);
                    // A missing key or value leaves the loop, logs the error below and returns
                    // false.
                    if (string3 == null || string4 == null) {
                        break;
                    }
                    bundle.putString(string3, string4);
                    obtainStyledAttributes.recycle();
                }
            }
            Logger3.error("Widget extras must have a key and value");
            return false;
        }
        return false;
    }

    /**
     * Allocates a widget id, inserts a type-4 row with the spans, the id and the flattened
     * provider name, and then binds the id to the provider. When there are extras, a configure
     * broadcast carrying them and the widget id is sent to the provider, with its package set to a
     * fixed name.
     */
    public final boolean addAppWidget(SQLiteDatabase database, ContentValues contentValues, ComponentName componentName, int i, int i2, Bundle bundle) {
        Context context = this.context;
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        boolean inserted = false;
        try {
            int allocateAppWidgetId = this.appWidgetHost.allocateAppWidgetId();
            contentValues.put("itemType", Integer.valueOf(4));
            contentValues.put("spanX", Integer.valueOf(i));
            contentValues.put("spanY", Integer.valueOf(i2));
            contentValues.put("appWidgetId", Integer.valueOf(allocateAppWidgetId));
            contentValues.put("appWidgetProvider", componentName.flattenToString());
            contentValues.put("_id", Long.valueOf(generateNewItemId()));
            LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues);
            inserted = true;
            instance.bindAppWidgetIdIfAllowed(allocateAppWidgetId, componentName);
            if (bundle != null && !bundle.isEmpty()) {
                Intent intent = new Intent("com.android.launcher.action.APPWIDGET_DEFAULT_WORKSPACE_CONFIGURE");
                intent.setComponent(componentName);
                intent.putExtras(bundle);
                intent.putExtra("appWidgetId", allocateAppWidgetId);
                intent.setPackage("com.model.x.launcher");
                context.sendBroadcast(intent);
            }
            return true;
        } catch (RuntimeException e) {
            Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
            return inserted;
        }
    }

    public final void createFavoritesTable(SQLiteDatabase database, boolean z) {
        UserManagerCompatVL userManagerCompat = UserManagerCompat.getLollipopCompat(this.context);
        UserHandleCompat userHandle = UserHandleCompat.myUserHandle();
        userManagerCompat.getSerialNumberForUser(userHandle);
        // The table is created with every column that the upgrade steps add, including appWidgetId
        // defaulting to -1, appWidgetProvider and modified, so a new database starts at the
        // current schema.
        database.execSQL("CREATE TABLE " + (z ? " IF NOT EXISTS " : "") + LauncherProvider.favoritesTable + " (_id INTEGER PRIMARY KEY,title TEXT,intent TEXT,container INTEGER,screen INTEGER,cellX INTEGER,cellY INTEGER,spanX INTEGER,spanY INTEGER,itemType INTEGER,appWidgetId INTEGER NOT NULL DEFAULT -1,isShortcut INTEGER,iconType INTEGER,iconPackage TEXT,iconResource TEXT,icon BLOB,uri TEXT,displayMode INTEGER,appWidgetProvider TEXT,modified INTEGER NOT NULL DEFAULT 0);");
    }

    /**
     * Inserts a type-2 folder row with the caller's title, spans and placement, and returns its
     * id. Here an insert result of 0 also counts as failure, unlike the other add methods.
     */
    public final long addFolder(SQLiteDatabase database, ContentValues contentValues) {
        contentValues.put("itemType", Integer.valueOf(2));
        long generateNewItemId = generateNewItemId();
        contentValues.put("_id", Long.valueOf(generateNewItemId));
        if (LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) <= 0) {
            return -1;
        }
        return generateNewItemId;
    }

    @Override
    public final void onCreate(SQLiteDatabase database) {
        // The counters are set directly because the new tables are empty, so the first generated
        // item id is 2. The tables are made without IF NOT EXISTS, so this runs only on a database
        // without them: a file SQLiteOpenHelper has just created, or one whose tables onUpgrade
        // has just dropped.
        this.maxItemId = 1;
        this.maxScreenId = 0;
        createFavoritesTable(database, false);
        createWorkspaceScreensTable(database, false);
        // A fresh database has no widget rows, so every widget id this host had allocated is
        // deleted, and observers of the reset URI are notified.
        if (this.appWidgetHost != null) {
            this.appWidgetHost.deleteHost();
            this.context.getContentResolver().notifyChange(LauncherProvider.appWidgetResetUri, null);
        }
        SharedPreferences.Editor edit = this.context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit();
        // The flag written depends on disableAllApps, read in the constructor.
        // UPGRADED_FROM_OLD_DATABASE is cleared either way.
        if (LauncherApplication.disableAllApps) {
            edit.putBoolean("EMPTY_DESKTOP_DATABASE_CREATED", true);
        } else {
            edit.putBoolean("EMPTY_DATABASE_CREATED", true);
        }
        edit.putBoolean("UPGRADED_FROM_OLD_DATABASE", false);
        edit.commit();
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
        // Applies, in order, each step whose target is above the version reached so far. Steps to
        // 4, 7, 8, 9, 12 and 13 advance unconditionally, and steps to 3, 6, 14 and 15 advance only
        // on success, so a failed step is still followed by the later ones. The last step sets 15
        // whenever it succeeds, so the tables are dropped and rebuilt only when that final step
        // fails.
        int version = oldVersion;
        if (version < 3) {
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE " + LauncherProvider.favoritesTable + " ADD COLUMN appWidgetId INTEGER NOT NULL DEFAULT -1;");
                database.setTransactionSuccessful();
                version = 3;
            } catch (SQLException e) {
                Log.e("Launcher.LauncherProvider", e.getMessage(), e);
            } finally {
                database.endTransaction();
            }
            // Widgets are migrated only if the column was added, because the migration writes
            // appWidgetId.
            if (version == 3) {
                migrateLegacyWidgets(database);
            }
        }
        if (version < 4) {
            version = 4;
        }
        if (version < 6) {
            database.beginTransaction();
            try {
                // Moves every item up one screen, so screen 0 becomes 1. Contact shortcuts are
                // rewritten next, and step 6 counts as done only if that succeeds.
                database.execSQL("UPDATE " + LauncherProvider.favoritesTable + " SET screen=(screen + 1);");
                database.setTransactionSuccessful();
            } catch (SQLException e2) {
                Log.e("Launcher.LauncherProvider", e2.getMessage(), e2);
            } finally {
                database.endTransaction();
            }
            if (upgradeContactShortcuts(database)) {
                version = 6;
            }
        }
        if (version < 7) {
            // Runs the widget migration again. It touches only rows still of types 1001 and 1002.
            migrateLegacyWidgets(database);
            version = 7;
        }
        if (version < 8) {
            // Normalize the sizes of stored icons
            database.beginTransaction();
            Cursor cursor = null;
            SQLiteStatement sQLiteStatement = null;
            try {
                sQLiteStatement = database.compileStatement("UPDATE " + LauncherProvider.favoritesTable + " SET icon=? WHERE _id=?");
                // Only rows with iconType 1 carry a stored bitmap. Each is decoded, passed through
                // LauncherUtilities.ensureIconSize, re-encoded and written back through the
                // compiled statement, whose first parameter is the blob and second the _id. A row
                // that fails is logged in full the first time and briefly after that, and is left
                // as it was.
                cursor = database.rawQuery("SELECT _id, icon FROM " + LauncherProvider.favoritesTable + " WHERE iconType=1", null);
                int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_id");
                int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow("icon");
                boolean failedBefore = false;
                while (cursor.moveToNext()) {
                    long j = cursor.getLong(columnIndexOrThrow);
                    byte[] blob = cursor.getBlob(columnIndexOrThrow2);
                    try {
                        // A null blob throws here, and is handled like any other failed row.
                        Bitmap decodeByteArray = BitmapFactory.decodeByteArray(blob, 0, blob.length);
                        Bitmap ensureIconSize = LauncherUtilities.ensureIconSize(this.context, decodeByteArray);
                        if (ensureIconSize != null) {
                            sQLiteStatement.bindLong(2, j);
                            blob = ItemInfo.toBytes(ensureIconSize);
                            if (blob != null) {
                                sQLiteStatement.bindBlob(1, blob);
                                sQLiteStatement.execute();
                            }
                            ensureIconSize.recycle();
                        }
                    } catch (Exception e3) {
                        if (!failedBefore) {
                            Log.e("Launcher.LauncherProvider", "Failed normalizing icon " + j, e3);
                        } else {
                            Log.e("Launcher.LauncherProvider", "Also failed normalizing icon " + j);
                        }
                        failedBefore = true;
                    }
                }
                database.setTransactionSuccessful();
            } catch (SQLException e) {
                // The icons are left as they are
            } finally {
                database.endTransaction();
                if (sQLiteStatement != null) {
                    sQLiteStatement.close();
                }
                if (cursor != null) {
                    cursor.close();
                }
            }
            version = 8;
        }
        if (version < 9) {
            // loadWorkspace inserts rows, so maxItemId must hold the table's maximum first. The
            // update_workspace items are added on top of the existing ones.
            if (this.maxItemId == -1) {
                this.maxItemId = getMaxItemId(database);
            }
            loadWorkspace(database, R.xml.update_workspace);
            version = 9;
        }
        if (version < 12) {
            upgradeContactShortcuts(database);
            version = 12;
        }
        if (version < 13) {
            // The screens table is created here without IF NOT EXISTS, and maxScreenId restarts at
            // 0. upgradeRequested is set as a static flag on LauncherProvider.
            this.maxScreenId = 0;
            LauncherProvider.upgradeRequested = true;
            createWorkspaceScreensTable(database, false);
            version = 13;
        }
        if (version < 14) {
            database.beginTransaction();
            try {
                // Adds appWidgetProvider. If this fails, step 15 still runs and can still set
                // version to 15.
                database.execSQL("ALTER TABLE " + LauncherProvider.favoritesTable + " ADD COLUMN appWidgetProvider TEXT;");
                database.setTransactionSuccessful();
                version = 14;
            } catch (SQLException e4) {
                Log.e("Launcher.LauncherProvider", e4.getMessage(), e4);
            } finally {
                database.endTransaction();
            }
        }
        if (version < 15) {
            database.beginTransaction();
            try {
                database.execSQL("ALTER TABLE " + LauncherProvider.favoritesTable + " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                // A screens table created at step 13 already has this column.
                if (oldVersion >= 13) {
                    database.execSQL("ALTER TABLE " + LauncherProvider.workspaceScreensTable + " ADD COLUMN modified INTEGER NOT NULL DEFAULT 0;");
                }
                database.setTransactionSuccessful();
                version = 15;
            } catch (SQLException e5) {
                Log.e("Launcher.LauncherProvider", e5.getMessage(), e5);
            } finally {
                database.endTransaction();
            }
        }
        // Dropping both tables and calling onCreate leaves a fresh, empty database, and onCreate
        // also deletes the widget host's widgets.
        if (version != 15) {
            database.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.favoritesTable);
            database.execSQL("DROP TABLE IF EXISTS " + LauncherProvider.workspaceScreensTable);
            onCreate(database);
        }
    }

    /**
     * Inserts a type-5 row with spans from attributes 6 and 7, defaulting to 0. It stores
     * attribute 10 in appWidgetId without allocating through the widget host. When that value is
     * 8032, the new item id is also saved as LauncherProvider.freeStyleScreenId and cached with
     * IconCache under the CLOCK widget type. It returns true whatever insertItem reports, and
     * false only on RuntimeException.
     */
    public final boolean addClockWidget(SQLiteDatabase database, ContentValues contentValues, TypedArray typedArray) {
        int i = typedArray.getInt(6, 0);
        int i2 = typedArray.getInt(7, 0);
        typedArray.getInt(11, 0);
        int i4 = typedArray.getInt(10, 0);
        try {
            contentValues.put("itemType", Integer.valueOf(5));
            contentValues.put("spanX", Integer.valueOf(i));
            contentValues.put("spanY", Integer.valueOf(i2));
            contentValues.put("appWidgetId", Integer.valueOf(i4));
            long generateNewItemId = generateNewItemId();
            if (i4 == 8032) {
                LauncherProvider.freeStyleScreenId = (int) generateNewItemId;
                IconCache.cacheWidget(this.context, LauncherProvider.freeStyleScreenId, WidgetType.CLOCK.name());
            }
            contentValues.put("_id", Long.valueOf(generateNewItemId));
            LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues);
            return true;
        } catch (RuntimeException e) {
            Log.e("Launcher.LauncherProvider", "Problem allocating appWidgetId", e);
            return false;
        }
    }

    /**
     * Inserts a type-1 shortcut whose intent is attribute 9 appended to a fixed prefix. The title
     * is the string resource in attribute 8, and the icon is the drawable in attribute 3, stored
     * by resource name with this app's package. Either resource missing returns -1 before an id is
     * taken, and an unparsable URI also returns -1. Spans are always 1x1.
     */
    public final long addShortcut(SQLiteDatabase database, ContentValues contentValues, TypedArray typedArray) {
        long generateNewItemId;
        Resources resources = this.context.getResources();
        int resourceId = typedArray.getResourceId(3, 0);
        int resourceId2 = typedArray.getResourceId(8, 0);
        try {
            Intent parseUri = Intent.parseUri("com.model.x.launcher" + typedArray.getString(9), 0);
            if (resourceId == 0 || resourceId2 == 0) {
                return -1;
            }
            generateNewItemId = generateNewItemId();
            // The new-task flag replaces any flags parsed from the URI before the intent is
            // serialized back into the row.
            parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentValues.put("intent", parseUri.toUri(0));
            contentValues.put("title", resources.getString(resourceId2));
            contentValues.put("itemType", Integer.valueOf(1));
            contentValues.put("spanX", Integer.valueOf(1));
            contentValues.put("spanY", Integer.valueOf(1));
            contentValues.put("iconType", Integer.valueOf(0));
            contentValues.put("iconPackage", this.context.getPackageName());
            contentValues.put("iconResource", resources.getResourceName(resourceId));
            contentValues.put("_id", Long.valueOf(generateNewItemId));
            if (LauncherProvider.insertItem(database, LauncherProvider.favoritesTable, contentValues) < 0) {
                contentValues.toString();
                return -1;
            }
            return generateNewItemId;
        } catch (URISyntaxException e) {
            return -1;
        }
    }
}
