/*
 * Serves the launcher's favorites and workspace-screen tables through the ContentProvider API and
 * seeds the home screen on first run. Each URI is read as either one path segment naming a table,
 * or two segments naming a table and a row id that becomes an "_id=" selection. Inserts and
 * updates stamp a "modified" time and notify observers unless the URI's notify parameter is set to
 * something other than "true". loadDefaultWorkspace drives first-run seeding: it loads an XML
 * layout through dbHelper and builds the static occupancy grids. Then addSystemShortcuts,
 * addDefaultApps and populateWorkspace claim cells from those grids with claimFreeCell and insert
 * rows, recording each placed component in the shared addedComponents list.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.database.sqlite.SQLiteReadOnlyDatabaseException;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Contacts;
import android.text.TextUtils;
import android.util.Log;

import com.android.customization.picker.data.config.WidgetType;
import com.midelor.compat.ComponentKey;
import com.midelor.compat.UserHandleCompat;
import com.midelor.freestyle.util.FreeStyleAppInfo;
import com.model.x.launcher.R;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.widget.clock.ClockView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Array;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PreferenceHelper;
import unnamed.Logger3;
import unnamed.LauncherAppState;
import unnamed.LauncherUtilities;
import unnamed.Immutables;
import unnamed.CollectionUtils3;
import unnamed.HiddenAppsStore;
import unnamed.IconCache;
import unnamed.LauncherDatabaseHelper;
import unnamed.LauncherModel;
import unnamed.LauncherIconCache;
import unnamed.FileUtils2;
import unnamed.StringBuilderUtils;
import unnamed.AppInfo;
import unnamed.ApiLevel26Impl;
import unnamed.ColorOptions;
import unnamed.FavoritesUri;
import unnamed.CalendarMath;
import unnamed.ThemePrefs;
import unnamed.LauncherUtils;
import unnamed.AllAppsList;
import unnamed.DisplaySettings;
import unnamed.AppCategorizer;

/**
 * All instances share the static fields below. onCreate publishes the live instance through
 * LauncherAppState. The seeding methods pass state to one another only through these statics and
 * the database, so the order in which loadDefaultWorkspace calls them matters.
 */
public class LauncherProvider extends ContentProvider {
    /**
     * Read and reset to false by shouldLoadFirstPage in one synchronized step; nothing in this
     * class sets it to true.
     */
    public static boolean upgradeRequested;
    /**
     * Occupancy grid for desktop screen 1, indexed [row][column], where true means the cell is
     * taken. loadDefaultWorkspace rebuilds it on each first-run seeding, and claimFreeCell marks
     * cells as it hands them out. While it is still null, claimFreeCell returns {-1, -1}.
     */
    public static boolean[][] workspaceOccupied;
    /**
     * Same layout as workspaceOccupied, but for screen 2; addShortcut and addDefaultApps fall back
     * to it once screen 1 has no free cell.
     */
    public static boolean[][] secondaryOccupied;
    public static final Uri appWidgetResetUri;
    /**
     * AppInfo entries that loadDefaultApps diverts away from the desktop when a recent-apps folder
     * or a free-style screen exists. loadDefaultWorkspace turns them into FreeStyleAppInfo
     * entries, and loadDefaultApps falls back to them when it finds no other app.
     */
    public static final ArrayList recentApps;
    /**
     * ComponentNames already placed by the seeding methods. addShortcut refuses any component in
     * it, and loadDefaultApps and populateWorkspace skip its members in some branches, so one
     * activity is not seeded twice.
     */
    public static final ArrayList addedComponents;
    /**
     * Components that loadDefaultApps and populateWorkspace skip alongside addedComponents; this
     * class only reads it.
     */
    public static final ArrayList excludedComponents;
    /**
     * Filled by loadApps, which appends to it without clearing, so two calls leave duplicates.
     */
    public static final ArrayList selectedApps = new ArrayList();
    /**
     * A value of -1 means no free-style screen; the seeding code acts on it only when it is
     * greater than 0.
     */
    public static int freeStyleScreenId;
    /**
     * Row id of the system folder created by populateWorkspace; -1 until then. The "<= 0" and ">
     * 0" tests decide both whether to create the folder and whether to fill it.
     */
    public static long systemFolderId;
    /**
     * When greater than 0, loadDefaultApps sends up to 8 apps into recentApps instead of onto the
     * desktop.
     */
    public static long recentAppsFolderId;
    public static String favoritesTable;
    public static String workspaceScreensTable;
    /**
     * True only while the first-run branch of loadDefaultWorkspace runs. It is reset in a finally
     * block, so it clears even when seeding throws; it is volatile so other threads see the
     * change.
     */
    public static volatile boolean loadingWorkspace;

    static {
        // Both table names are fixed once at class load. Every query, insert and table rebuild in
        // this class uses this pair, so a change to disableAllApps after loading has no effect
        // here.
        boolean disableAllApps = LauncherApplication.disableAllApps;
        favoritesTable = disableAllApps ? "desktop_favorites" : "favorites";
        workspaceScreensTable = disableAllApps ? "desktop_workspaceScreens" : "workspaceScreens";
        appWidgetResetUri = Uri.parse("content://com.model.x.launcher.settings/appWidgetReset");
        freeStyleScreenId = -1;
        loadingWorkspace = false;
        systemFolderId = -1L;
        recentAppsFolderId = -1L;
        recentApps = new ArrayList<>();
        addedComponents = new ArrayList<>();
        excludedComponents = new ArrayList<>();
    }

    /**
     * Created in onCreate. query also creates it lazily under the instance lock if it is still
     * null, but the other entry points assume it already exists.
     */
    public LauncherDatabaseHelper dbHelper;

    @Override
    public final int bulkInsert(Uri uri, ContentValues[] valuesArray) {
        // Only a single-segment URI naming a whole table is accepted here; a URI with a row id is
        // handed to throwIllegalArgument.
        if (uri.getPathSegments().size() == 1) {
            String table = uri.getPathSegments().get(0);
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            // All rows go through one transaction, so a failed row undoes every row inserted
            // before it in this call.
            writableDatabase.beginTransaction();
            try {
                int length = valuesArray.length;
                for (int index = 0; index < length; index++) {
                    // The caller's ContentValues objects are mutated: each gets the current time
                    // under "modified" before insertion.
                    valuesArray[index].put("modified", Long.valueOf(System.currentTimeMillis()));
                    // A negative id makes the method return 0 before setTransactionSuccessful. The
                    // finally block then ends the transaction unmarked, which rolls back the
                    // earlier rows, and no change notification is sent.
                    if (insertItem(writableDatabase, table, valuesArray[index]) < 0L) {
                        return 0;
                    }
                }
                writableDatabase.setTransactionSuccessful();
            } finally {
                writableDatabase.endTransaction();
            }
            // Notifies only after the commit, with the table URI, and returns the input length as
            // the inserted count.
            notifyUri(uri);
            return valuesArray.length;
        }
        ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
        return 0;
    }

    @Override
    public final int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        String table;
        // Accepts "table" with the caller's selection, or "table/id". For example, "favorites/12"
        // becomes the selection "_id=12" with no arguments. In that form, any selection the caller
        // passes is rejected rather than combined.
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else {
            if (uri.getPathSegments().size() != 2) {
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
                return 0;
            }
            if (!TextUtils.isEmpty(selection)) {
                Immutables.throwUnsupported(CalendarMath.concat(uri, "WHERE clause not supported: "));
                return 0;
            }
            table = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            selectionArgs = null;
        }
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            // A read-only database leaves count at 0, so nothing is deleted, the caller sees 0,
            // and no notification is sent.
            count = writableDatabase.delete(table, selection, selectionArgs);
        } catch (SQLiteReadOnlyDatabaseException ignored) {
        }
        // Observers are notified only when at least one row was actually removed.
        if (count > 0) {
            notifyUri(uri);
        }
        return count;
    }

    /**
     * Pre-increments the helper's cached maximum and stores the result back: with maxScreenId 4 it
     * returns 5, and the next call returns 6. A negative value means setMaxScreenId was never
     * called; then it logs, returns 0 and leaves the counter unchanged.
     */
    public final long nextScreenId() {
        LauncherDatabaseHelper launcherDatabaseHelper = this.dbHelper;
        long maxScreenId = launcherDatabaseHelper.maxScreenId;
        if (maxScreenId >= 0L) {
            return launcherDatabaseHelper.maxScreenId = maxScreenId + 1L;
        }
        Logger3.logError("Error: max screen id was not initialized");
        return 0L;
    }

    @Override
    public final String getType(Uri uri) {
        String selection = null;
        String table;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else {
            if (uri.getPathSegments().size() != 2) {
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
                return null;
            }
            if (!TextUtils.isEmpty(null)) {
                Immutables.throwUnsupported(CalendarMath.concat(uri, "WHERE clause not supported: "));
                return null;
            }
            table = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
        }
        if (TextUtils.isEmpty(selection)) {
            return StringBuilderUtils.concatBuilder("vnd.android.cursor.dir/", table);
        }
        return StringBuilderUtils.concatBuilder("vnd.android.cursor.item/", table);
    }

    /**
     * Works like nextScreenId on the item counter: with maxItemId 10 it stores and returns 11. A
     * negative counter logs, returns 0 and is left unchanged.
     */
    public final long nextItemId() {
        long maxItemId = this.dbHelper.maxItemId;
        if (maxItemId >= 0L) {
            return this.dbHelper.maxItemId = maxItemId + 1L;
        }
        Logger3.logError("Error: max item id was not initialized");
        return 0L;
    }

    /**
     * Resolves the intent to one activity and inserts a 1x1 desktop shortcut for it at the next
     * free cell. Returns count + 1 when a row is stored. It returns count unchanged when the
     * intent resolves to nothing, when the component is already in addedComponents, or when
     * anything in the insert path throws.
     */
    public final int addShortcut(Intent intent, PackageManager packageManager, int count) {
        ActivityInfo activityInfo = null;
        LauncherAppState.getInstance(getContext()).deviceConfig.getClass();
        ResolveInfo resolveActivity = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
        List<ResolveInfo> queryIntentActivities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        // When isNotInList reports the default match against the full list of matching activities,
        // findSystemResolveInfo picks a replacement from that list.
        if (LauncherDatabaseHelper.isNotInList(resolveActivity, queryIntentActivities)) {
            resolveActivity = LauncherDatabaseHelper.findSystemResolveInfo(packageManager, queryIntentActivities);
        }
        if (resolveActivity != null) {
            activityInfo = resolveActivity.activityInfo;
        }
        if (activityInfo != null) {
            ContentValues contentValues = new ContentValues();
            ComponentName componentName = new ComponentName(activityInfo.packageName, activityInfo.name);
            ArrayList components = addedComponents;
            // A component that an earlier seeding step already placed is skipped, and the count
            // does not change.
            if (!components.contains(componentName)) {
                if (LauncherUtilities.isDebugOverlay
                        && TextUtils.equals("com.welrovan.os.launcher", "com.model.x.launcher")) {
                    components.add(componentName);
                    return count + 1;
                }
                try {
                    // The caller's intent is mutated: it is pinned to the resolved component and
                    // given new-task flags before being serialised with toUri(0) into the "intent"
                    // column.
                    intent.setComponent(componentName);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    contentValues.put("intent", intent.toUri(0));
                    // Uses the same container value as the other desktop rows in this class, and
                    // starts on screen 1.
                    contentValues.put("container", (Integer) (-100));
                    contentValues.put("screen", (Integer) 1);
                    int[] freeCell = claimFreeCell(workspaceOccupied);
                    // claimFreeCell returns {-1, -1} only when screen 1's grid is full, so in that
                    // case the cell is taken from the screen 2 grid and the row is moved to screen
                    // 2.
                    if (freeCell[0] < 0 && freeCell[1] < 0) {
                        freeCell = claimFreeCell(secondaryOccupied);
                        contentValues.put("screen", (Integer) 2);
                    }
                    contentValues.put("cellX", Integer.valueOf(freeCell[0]));
                    contentValues.put("cellY", Integer.valueOf(freeCell[1]));
                    contentValues.put("title", activityInfo.loadLabel(packageManager).toString());
                    contentValues.put("itemType", (Integer) 0);
                    contentValues.put("spanX", (Integer) 1);
                    contentValues.put("spanY", (Integer) 1);
                    // An explicit id is required, because insertItem refuses rows without "_id".
                    contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                    // The component is recorded and counted only when the insert does not report a
                    // negative row id.
                    if (insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues) >= 0L) {
                        components.add(componentName);
                        count++;
                    }
                } catch (Exception ignored) {
                }
            }
        }
        return count;
    }

    @Override
    public final Uri insert(Uri uri, ContentValues contentValues) {
        // Accepts only a single-segment table URI; a URI with a row id is handed to
        // throwIllegalArgument.
        if (uri.getPathSegments().size() == 1) {
            String table = uri.getPathSegments().get(0);
            SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
            // The caller's ContentValues gets a "modified" timestamp, so the caller's object
            // changes too.
            contentValues.put("modified", Long.valueOf(System.currentTimeMillis()));
            long rowId = insertItem(writableDatabase, table, contentValues);
            // Any id of 0 or less is treated as failure: the method returns null without
            // notifying. This covers the 0 that insertItem returns for rows without "_id".
            if (rowId <= 0L) {
                return null;
            }
            // The result appends the new row id to the table URI; for example, "favorites" with id
            // 42 becomes "favorites/42". The notification is sent on that item URI.
            Uri withAppendedId = ContentUris.withAppendedId(uri, rowId);
            notifyUri(withAppendedId);
            return withAppendedId;
        }
        ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
        return null;
    }

    /**
     * Returns true if any one of three sources asks for it: the static upgradeRequested flag, or
     * either of two stored preference flags. The static flag is consumed here, but the stored
     * flags stay set until clearUpgradeFlags removes them. Repeated calls therefore keep returning
     * true while either stored flag exists.
     */
    public final synchronized boolean shouldLoadFirstPage() {
        boolean loadFirstPage;
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        // The static flag is read before it is cleared, so a request made before this call is
        // reported exactly once.
        loadFirstPage = upgradeRequested;
        upgradeRequested = false;
        if (sharedPreferences.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            loadFirstPage = true;
        }
        if (sharedPreferences.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
            loadFirstPage = true;
        }
        return loadFirstPage;
    }

    /**
     * Removes at most one flag per call, the upgrade flag first. If both flags are set, a second
     * call is needed before shouldLoadFirstPage returns false. commit writes synchronously, so the
     * removal is on disk before this returns.
     */
    public final synchronized void clearUpgradeFlags() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("UPGRADED_FROM_OLD_DATABASE");
            edit.commit();
        } else if (sharedPreferences.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.remove("LOAD_FIRST_PAGE_AFTER_IMPORT");
            edit.commit();
        }
    }

    /**
     * Marks the first free cell (row by row) as taken and returns it as {cellX, cellY},
     * or {-1, -1} when the grid is full.
     */
    public static int[] claimFreeCell(boolean[][] grid) {
        int[] cell = {-1, -1};
        if (grid != null) {
            // Scans rows top to bottom and columns left to right, skipping null rows. On a 2x2
            // grid with no taken cells, four calls return {0,0}, {1,0}, {0,1} and {1,1}, and a
            // fifth returns {-1, -1}.
            for (int row = 0; row < grid.length; row++) {
                if (grid[row] != null) {
                    int column = 0;
                    while (true) {
                        boolean[] rowCells = grid[row];
                        if (column >= rowCells.length) {
                            break;
                        } else if (!rowCells[column]) {
                            // The grid is mutated in place, so each call hands out a different
                            // cell; callers share the static grids through this side effect.
                            rowCells[column] = true;
                            cell[0] = column;
                            cell[1] = row;
                            return cell;
                        } else {
                            column++;
                        }
                    }
                }
            }
        }
        return cell;
    }

    /**
     * Has three paths. When the empty-database flag is set, it seeds the full first-run layout.
     * Otherwise, if no upgrade flag is stored, it loads either the first-page import layout or new
     * apps. Finally, on every path, it adds the all-apps shortcut once per install, but only for
     * one launcher model.
     */
    public final synchronized void loadDefaultWorkspace(int workspaceResId, LauncherIconCache iconCache2) {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE);
        // The flag name follows disableAllApps, matching the table pair chosen in the static
        // initializer.
        boolean emptyDatabaseCreated = sharedPreferences.getBoolean(LauncherApplication.disableAllApps
                ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false);
        String launcherModel = ThemePrefs.getLauncherModel(getContext());
        if (emptyDatabaseCreated) {
            loadingWorkspace = true;
            try {
                DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.getInstance(getContext()).deviceConfig.cellMetrics;
                int resId;
                // A workspaceResId of 0 means the layout is chosen from the launcher model and the
                // grid size. In that case a DEFAULT_WORKSPACE_RESOURCE_ID stored by an earlier
                // non-zero call takes precedence over the computed choice.
                if (workspaceResId == 0) {
                    int smallScreenResId = R.xml.default_workspace_5x4;
                    // Grids of five rows or fewer get the 5x4 layout. For example, numRows 5.0
                    // picks default_workspace_5x4 and numRows 6.0 picks default_workspace.
                    int defaultResId = cellMetrics.numRows <= 5.0F ? R.xml.default_workspace_5x4 : R.xml.default_workspace;
                    if (TextUtils.equals("launcher_model_s10", launcherModel)) {
                        defaultResId = cellMetrics.numRows <= 5.0F ? R.xml.default_workspace_s_5x4 : R.xml.default_workspace_s;
                    } else if (TextUtils.equals("launcher_model_ios", launcherModel)) {
                        defaultResId = R.xml.default_workspace_i;
                    }
                    // On a small phone, the model-specific small-phone layout replaces the
                    // grid-based choice.
                    int phoneResId = Launcher.isSmallPhone
                            ? TextUtils.equals("launcher_model_s10", launcherModel) ? R.xml.default_workspace_smallphone_s
                            : TextUtils.equals("launcher_model_ios", launcherModel) ? R.xml.default_workspace_smallphone_i
                            : R.xml.default_workspace_smallphone : defaultResId;
                    // Small screens take a 5x4 layout unless the model is the ios one. That
                    // small-screen choice outranks the small-phone choice above, and a stored id
                    // outranks both.
                    resId = sharedPreferences.getInt("DEFAULT_WORKSPACE_RESOURCE_ID",
                            AppCategorizer.isSmallScreen(getContext()) && !TextUtils.equals("launcher_model_ios", launcherModel)
                            ? TextUtils.equals("launcher_model_s10", launcherModel) ? R.xml.default_workspace_s_5x4
                            : smallScreenResId : phoneResId);
                } else {
                    resId = workspaceResId;
                }
                // This edit is committed only after the layout has loaded. If loadWorkspace
                // throws, the empty-database flag survives and the next call seeds again.
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.remove(LauncherApplication.disableAllApps ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED");
                edit.putInt("KEY_RECOMMEND_VERSION", 13);
                if (workspaceResId != 0) {
                    edit.putInt("DEFAULT_WORKSPACE_RESOURCE_ID", workspaceResId);
                }
                boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
                // Grids have at least 4 rows and 1 column. For example, numRows 5.0 and numColumns
                // 4.0 give two 5x4 grids, all false.
                int rows = Math.max(4, (int) cellMetrics.numRows);
                int columns = Math.max(1, (int) cellMetrics.numColumns);
                workspaceOccupied = (boolean[][]) Array.newInstance(boolean.class, rows, columns);
                secondaryOccupied = (boolean[][]) Array.newInstance(boolean.class, rows, columns);
                // Outside the ios model and the debug overlay, every row except the last two is
                // marked taken on both grids. On a 5x4 grid that blocks rows 0 to 2, so claims
                // land only in rows 3 and 4.
                if (!TextUtils.equals("launcher_model_ios", launcherModel) && !LauncherUtilities.isDebugOverlay) {
                    for (int row = 0; row < workspaceOccupied.length - 2; row++) {
                        for (int column = 0; column < workspaceOccupied[row].length; column++) {
                            workspaceOccupied[row][column] = true;
                            secondaryOccupied[row][column] = true;
                        }
                    }
                }
                boolean isApi34OrLaterAgain = LauncherUtilities.isApi34OrLater;
                boolean[][] occupied = workspaceOccupied;
                if (occupied.length >= 1) {
                    Arrays.fill(occupied[occupied.length - 1], true);
                }
                if (LauncherUtilities.isDebugOverlay) {
                    boolean[][] occupied2 = workspaceOccupied;
                    if (occupied2.length >= 2) {
                        float numColumns = cellMetrics.numColumns;
                        if (numColumns >= 1.0F) {
                            // In the debug overlay, the last column of the second-to-last row is
                            // reserved on screen 1. Nothing is pre-blocked in that mode otherwise,
                            // apart from the bottom row.
                            occupied2[occupied2.length - 2][(int) (numColumns - 1.0F)] = true;
                        }
                    }
                } else {
                    boolean[][] occupied3 = workspaceOccupied;
                    if (occupied3.length >= 1 && occupied3[occupied3.length - 1].length >= 1) {
                        // Outside the debug overlay, the first cell of the bottom row is released
                        // again, leaving it as the only free cell in that row.
                        occupied3[occupied3.length - 1][0] = false;
                    }
                }
                LauncherDatabaseHelper launcherDatabaseHelper = this.dbHelper;
                // The XML layout is written first, so default apps and shortcuts fill only the
                // cells the grids leave free afterwards.
                launcherDatabaseHelper.loadWorkspace(launcherDatabaseHelper.getWritableDatabase(), resId);
                SharedPreferences.Editor edit2 = this.dbHelper.context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE).edit();
                // Setting this flag makes later shouldLoadFirstPage calls return true until
                // clearUpgradeFlags removes it.
                edit2.putBoolean("UPGRADED_FROM_OLD_DATABASE", true);
                edit2.putBoolean(LauncherApplication.disableAllApps ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false);
                edit2.commit();
                edit.commit();
                // Only these two models get the clock widget row rewritten by updateClockWidget.
                if (TextUtils.equals("launcher_model_normal_heart", launcherModel) || TextUtils.equals("launcher_model_normal_circle", launcherModel)) {
                    updateClockWidget();
                }
                // Apps and shortcuts are placed only when an icon cache is supplied. Without one,
                // only the XML layout is stored.
                if (iconCache2 != null) {
                    int shortcutCount;
                    // For the ios model, system shortcuts are placed first. Afterwards, columns 2
                    // and 3 of the two rows above the bottom are reserved, so that addDefaultApps
                    // does not use them. This happens only when a row has at least 4 columns.
                    if (TextUtils.equals("launcher_model_ios", launcherModel)) {
                        shortcutCount = addSystemShortcuts();
                        boolean[][] occupied4 = workspaceOccupied;
                        int length = occupied4.length;
                        if (length >= 2) {
                            boolean[] rowCells = occupied4[length - 2];
                            if (rowCells.length >= 4) {
                                rowCells[2] = true;
                                rowCells[3] = true;
                            }
                        }
                        if (length >= 3) {
                            boolean[] rowCells = occupied4[length - 3];
                            if (rowCells.length >= 4) {
                                rowCells[2] = true;
                                rowCells[3] = true;
                            }
                        }
                    } else {
                        shortcutCount = 0;
                    }
                    // The count flows through the calls: shortcuts first, then default apps
                    // continue from that count, and populateWorkspace receives the total as its
                    // starting position.
                    populateWorkspace(addDefaultApps(shortcutCount, iconCache2), iconCache2);
                    updateSettingsShortcuts(getContext());
                    // Free-style apps are saved with their list index as position and the current
                    // user's handle. For example, three recent apps are saved at positions 0, 1
                    // and 2 on freeStyleScreenId.
                    if (CollectionUtils3.isNotEmpty(recentApps) && freeStyleScreenId > 0) {
                        ArrayList freeStyleApps = new ArrayList();
                        for (int index = 0; index < recentApps.size(); index++) {
                            freeStyleApps.add(new FreeStyleAppInfo(index, new ComponentKey(((AppInfo) recentApps.get(index)).componentName, UserHandleCompat.myUserHandle())));
                        }
                        FileUtils2.saveFreeStyleApps(getContext(), freeStyleScreenId, freeStyleApps);
                    }
                }
            } finally {
                // Cleared even when seeding throws, so readers of loadingWorkspace never see it
                // stuck at true.
                loadingWorkspace = false;
            }
        } else if (!sharedPreferences.getBoolean("UPGRADED_FROM_OLD_DATABASE", false)) {
            // Reached when the database was not newly created and no upgrade flag is stored. An
            // import request loads the first-page layout; otherwise only new apps are added.
            if (sharedPreferences.getBoolean("LOAD_FIRST_PAGE_AFTER_IMPORT", false)) {
                int importResId = Launcher.isSmallPhone ? R.xml.first_page_import_smallphone : R.xml.first_page_import;
                LauncherDatabaseHelper launcherDatabaseHelper2 = this.dbHelper;
                launcherDatabaseHelper2.loadWorkspace(launcherDatabaseHelper2.getWritableDatabase(), importResId);
            } else {
                LauncherDatabaseHelper launcherDatabaseHelper3 = this.dbHelper;
                LauncherDatabaseHelper.loadNewApps(launcherDatabaseHelper3, launcherDatabaseHelper3.getWritableDatabase());
            }
        }
        // The flag defaults to true and is set to false before the model check. For models other
        // than s10, it is consumed without adding anything, so the shortcut is never added later
        // on that install.
        if (sharedPreferences.getBoolean("NEED_ADD_ALLAPPS_SHORTCUT", true)) {
            sharedPreferences.edit().putBoolean("NEED_ADD_ALLAPPS_SHORTCUT", false).commit();
            Bitmap allAppsIcon = AppsCustomizePagedView.allAppsIcon;
            boolean isApi34OrLater = LauncherUtilities.isApi34OrLater;
            if (!TextUtils.equals("launcher_model_s10", launcherModel)) {
                return;
            }
            int shortcutResId = TextUtils.equals("launcher_model_s10", launcherModel) ? R.xml.allapps_shortcut_s : R.xml.allapps_shortcut;
            LauncherDatabaseHelper launcherDatabaseHelper4 = this.dbHelper;
            launcherDatabaseHelper4.loadWorkspace(launcherDatabaseHelper4.getWritableDatabase(), shortcutResId);
        }
    }

    /**
     * Writes the apps chosen by loadDefaultApps as 1x1 desktop rows into the free cells of screen
     * 1, then screen 2. Returns the count passed in plus the number of rows written.
     */
    public final int addDefaultApps(int count, LauncherIconCache iconCache2) {
        ArrayList defaultApps = loadDefaultApps(getContext(), iconCache2);
        // The candidates are shuffled, so which apps win the limited cells differs from run to
        // run.
        Collections.shuffle(defaultApps);
        ContentValues contentValues = new ContentValues();
        LauncherAppState.getInstance(getContext()).deviceConfig.getClass();
        int size = defaultApps.size();
        String launcherModel = ThemePrefs.getLauncherModel(getContext());
        for (int index = 0; index < size; index++) {
            AppInfo appInfo2 = (AppInfo) defaultApps.get(index);
            if (LauncherUtilities.isDebugOverlay && TextUtils.equals("com.welrovan.os.launcher", "com.model.x.launcher")) {
                addedComponents.add(appInfo2.componentName);
                count++;
            } else {
                // One ContentValues object is reused for every row, so it is cleared to drop the
                // previous row's keys.
                contentValues.clear();
                contentValues.put("container", (Integer) (-100));
                int[] freeCell = claimFreeCell(workspaceOccupied);
                int screen;
                // Screen 1 is tried first. When claimFreeCell returns a negative column, the
                // screen 2 grid is used.
                if (freeCell[0] < 0) {
                    freeCell = claimFreeCell(secondaryOccupied);
                    screen = 2;
                } else {
                    screen = 1;
                }
                // Both grids are full, so the method stops and leaves the remaining candidates
                // unplaced.
                if (freeCell[0] < 0) {
                    return count;
                }
                contentValues.put("screen", Integer.valueOf(screen));
                contentValues.put("cellX", Integer.valueOf(freeCell[0]));
                contentValues.put("cellY", Integer.valueOf(freeCell[1]));
                contentValues.put("title", appInfo2.title.toString());
                // The intent comes from a copy built with the AppInfo copy constructor, and is
                // serialised with toUri(0).
                contentValues.put("intent", new AppInfo(appInfo2).intent.toUri(0));
                contentValues.put("itemType", (Integer) 0);
                contentValues.put("spanX", (Integer) 1);
                contentValues.put("spanY", (Integer) 1);
                contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                // The insert result is not checked; the component is recorded and counted even if
                // the insert fails.
                insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues);
                addedComponents.add(appInfo2.componentName);
                // The ios model stops at 11 items in total, counting earlier shortcuts. For
                // example, starting from 7 shortcuts, at most 4 apps are added here.
                if (++count >= 11 && TextUtils.equals(launcherModel, "launcher_model_ios")) {
                    return count;
                }
            }
        }
        return count;
    }

    /**
     * Deletes one favorites row directly on the given database. This skips the "modified" stamp
     * and the change notification done by the provider's delete. If the built URI had only one
     * segment, the selection would be null and every row of that table would be removed.
     */
    public static void deleteItemById(SQLiteDatabase database, long id) {
        Uri uri = FavoritesUri.getContentUri(id);
        String table;
        String selection;
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
            selection = null;
        } else {
            if (uri.getPathSegments().size() != 2) {
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
                return;
            }
            if (!TextUtils.isEmpty(null)) {
                Immutables.throwUnsupported(CalendarMath.concat(uri, "WHERE clause not supported: "));
                return;
            }
            table = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
        }
        database.delete(table, selection, null);
    }

    /**
     * Maps package names to launchable components. The first ResolveInfo seen for each package
     * wins, and the output follows the order of packageNames, skipping packages with no match. For
     * example, with packages [b, a] and matches for a only, the result is [a's component].
     */
    public static ArrayList resolveComponents(List list, ArrayList packageNames) {
        HashMap hashMap = new HashMap();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            ResolveInfo resolveInfo = (ResolveInfo) iterator.next();
            String packageName = resolveInfo.activityInfo.packageName;
            if (!hashMap.containsKey(packageName)) {
                hashMap.put(packageName, resolveInfo);
            }
        }
        ArrayList components = new ArrayList();
        Iterator iterator2 = packageNames.iterator();
        while (iterator2.hasNext()) {
            ResolveInfo resolveInfo2 = (ResolveInfo) hashMap.get((String) iterator2.next());
            if (resolveInfo2 != null) {
                components.add(new ComponentName(resolveInfo2.activityInfo.packageName, resolveInfo2.activityInfo.name));
            }
        }
        return components;
    }

    /**
     * Builds an OR chain in reverse array order: {0, 1, 6} gives "itemType=6 OR itemType=1 OR
     * itemType=0", and an empty array gives "". The clause has no surrounding parentheses.
     */
    public static String buildItemTypeClause(int[] itemTypes) {
        StringBuilder sb = new StringBuilder();
        for (int index = itemTypes.length - 1; index >= 0; index--) {
            sb.append("itemType=");
            sb.append(itemTypes[index]);
            if (index > 0) {
                sb.append(" OR ");
            }
        }
        return sb.toString();
    }

    /**
     * Requires the caller to supply "_id". With an id present, it returns SQLiteDatabase.insert's
     * row id, which is -1 on failure. Without an id, it logs and returns 0 without writing
     * anything.
     */
    public static long insertItem(SQLiteDatabase database, String table, ContentValues contentValues) {
        if (contentValues.containsKey("_id")) {
            return database.insert(table, null, contentValues);
        }
        Logger3.logError("Error: attempting to add item without specifying an id");
        return 0L;
    }

    /**
     * Chooses up to 14 desktop apps (16 in the debug overlay). It first takes the recommended
     * packages in list order, then fills any remaining slots with installed non-system launchable
     * apps. Apps may also be diverted into recentApps on the way.
     */
    public static ArrayList loadDefaultApps(Context context, LauncherIconCache iconCache2) {
        ArrayList packageNames = HiddenAppsStore.getRecommendedPackages(context);
        // One package is always removed from the recommendations before they are used.
        packageNames.remove("com.google.android.googlequicksearchbox");
        // A fixed list of package names replaces an empty recommendation list. Packages that are
        // not installed drop out later, because they resolve no activity.
        if (packageNames.size() == 0) {
            packageNames.add("com.facebook.katana");
            packageNames.add("com.twitter.android");
            packageNames.add("com.whatsapp");
            packageNames.add("com.tencent.mm");
            packageNames.add("com.tencent.mobileqq");
            packageNames.add("jp.naver.line.android");
            packageNames.add("com.skype.rover");
            packageNames.add("com.kakao.talk");
            packageNames.add("com.instagram.android");
            packageNames.add("com.android.vending");
            packageNames.add("com.google.android.gm");
            packageNames.add("com.evernote");
        }
        ArrayList apps = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        int maxApps = LauncherUtilities.isDebugOverlay ? 16 : 14;
        HashSet addedPackages = new HashSet();
        // This launcher's own package and one other fixed package are pre-marked, so that the
        // fill-up loop below never selects them.
        addedPackages.add(context.getPackageName());
        addedPackages.add("com.android.chrome");
        Iterator iterator = packageNames.iterator();
        while (iterator.hasNext()) {
            String packageName = (String) iterator.next();
            try {
                List resolveInfos = AllAppsList.queryMainActivities(context, packageName);
                // Packages with no main activity are skipped before the cap check, so they never
                // use up a slot.
                if (resolveInfos.size() <= 0) {
                    continue;
                }
                // Checked before an app is added, so the loop ends once the list holds maxApps
                // entries.
                if (apps.size() >= maxApps) {
                    break;
                }
                // Only the first main activity of each package is considered.
                ResolveInfo resolveInfo = (ResolveInfo) resolveInfos.get(0);
                // The duplicate check against addedComponents applies only when the icon cache
                // belongs to a Launcher context.
                if (TextUtils.equals("com.android.chrome", resolveInfo.activityInfo.packageName)
                        || iconCache2.context instanceof Launcher
                        && addedComponents.contains(new ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name))) {
                    continue;
                }
                // Up to 8 apps go to recentApps when a recent-apps folder exists; otherwise up to
                // 5 go there when a free-style screen exists. Diverted apps do not count toward
                // maxApps, and their packages are marked so the fill-up loop skips them.
                if (recentAppsFolderId > 0L && recentApps.size() < 8) {
                    recentApps.add(new AppInfo(resolveInfo, iconCache2));
                    addedPackages.add(resolveInfo.activityInfo.packageName);
                    continue;
                }
                if (freeStyleScreenId > 0 && recentApps.size() < 5) {
                    recentApps.add(new AppInfo(resolveInfo, iconCache2));
                    addedPackages.add(resolveInfo.activityInfo.packageName);
                    continue;
                }
                addedPackages.add(resolveInfo.activityInfo.packageName);
                apps.add(new AppInfo(resolveInfo, iconCache2));
            } catch (Exception e) {
                e.printStackTrace();
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
        // The fill-up step runs only while slots remain. Packages that provide a home activity are
        // marked first, so other home launchers are never added.
        if (apps.size() < maxApps) {
            try {
                Intent intent = new Intent("android.intent.action.MAIN", null);
                intent.addCategory("android.intent.category.HOME");
                List<ResolveInfo> homeActivities = packageManager.queryIntentActivities(intent, 0);
                if (homeActivities != null) {
                    for (ResolveInfo homeInfo : homeActivities) {
                        ActivityInfo activityInfo = homeInfo.activityInfo;
                        if (activityInfo != null && !TextUtils.isEmpty(activityInfo.packageName)) {
                            addedPackages.add(homeInfo.activityInfo.packageName);
                        }
                    }
                }
                Intent intent2 = new Intent("android.intent.action.MAIN", null);
                intent2.addCategory("android.intent.category.LAUNCHER");
                List<ResolveInfo> launcherActivities = packageManager.queryIntentActivities(intent2, 0);
                if (launcherActivities != null) {
                    boolean inLauncher = iconCache2 != null && (iconCache2.context instanceof Launcher);
                    for (ResolveInfo launcherInfo : launcherActivities) {
                        if (apps.size() >= maxApps) {
                            break;
                        }
                        ActivityInfo activityInfo = launcherInfo.activityInfo;
                        if (activityInfo != null) {
                            ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                            if (applicationInfo == null) {
                                continue;
                            }
                            int flags = applicationInfo.flags;
                            // Only apps with neither the system flag nor the updated-system flag
                            // qualify; system apps are left for populateWorkspace.
                            if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                                String candidatePackage = activityInfo.packageName;
                                if (!TextUtils.isEmpty(candidatePackage) && !addedPackages.contains(candidatePackage)) {
                                    ComponentName componentName = new ComponentName(candidatePackage, launcherInfo.activityInfo.name);
                                    // Placed and excluded components are skipped only when the
                                    // icon cache's context is a Launcher. Otherwise every unmarked
                                    // third-party package is eligible.
                                    if (inLauncher && (addedComponents.contains(componentName) || excludedComponents.contains(componentName))) {
                                        continue;
                                    }
                                    addedPackages.add(candidatePackage);
                                    apps.add(new AppInfo(launcherInfo, iconCache2));
                                }
                            }
                        }
                    }
                }
            } catch (Throwable th2) {
                th2.printStackTrace();
            }
        }
        // When every candidate was diverted or none qualified, the diverted recent apps are
        // returned instead, so the caller does not get an empty list while recentApps has entries.
        if (apps.isEmpty() && !recentApps.isEmpty()) {
            apps.addAll(recentApps);
        }
        return apps;
    }

    /**
     * Runs only when the empty-database flag is set or force is true. It copies the "drawer"
     * object from a model-specific JSON asset into the default shared preferences, then writes
     * fixed resource defaults and model overrides through PreferenceHelper. Reading the asset or
     * parsing the JSON can throw, as the declared exceptions show.
     */
    public static void loadDefaultPreferences(Context context, String launcherModel, boolean force) throws IOException, JSONException {
        if (context.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE)
                .getBoolean(LauncherApplication.disableAllApps ? "EMPTY_DESKTOP_DATABASE_CREATED" : "EMPTY_DATABASE_CREATED", false)
                || force) {
            SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
            AssetManager assets = context.getAssets();
            if (assets != null) {
                // An empty model argument falls back to the stored launcher model, which also
                // decides which of the three assets is read.
                if (TextUtils.isEmpty(launcherModel)) {
                    launcherModel = ThemePrefs.getLauncherModel(context);
                }
                InputStream open;
                if ("launcher_model_s10".equals(launcherModel)) {
                    open = assets.open("launcher_s_cfg");
                } else if ("launcher_model_ios".equals(launcherModel)) {
                    open = assets.open("launcher_i_cfg");
                } else {
                    open = assets.open("launcher_normal_cfg");
                }
                if (open != null) {
                    // Lines are joined without separators, which keeps the JSON valid because JSON
                    // does not depend on line breaks.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(open, "UTF-8"));
                    StringBuilder sb = new StringBuilder();
                    while (true) {
                        String readLine = bufferedReader.readLine();
                        if (readLine == null) {
                            break;
                        }
                        sb.append(readLine);
                    }
                    JSONObject drawerObject = new JSONObject(new String(sb)).getJSONObject("drawer");
                    Iterator<String> keys = drawerObject.keys();
                    SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                    // Values are typed by their text: "true" and "false" become booleans, and "12"
                    // or "-3" become ints. Anything else, such as "#fff", stays a string. Readers
                    // must use the matching getter for each key.
                    Pattern numberPattern = Pattern.compile("(-)?[0-9]*");
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = drawerObject.optString(key);
                        // Keys or values that are empty are skipped, which also keeps empty
                        // strings away from the integer pattern.
                        if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                            if (TextUtils.equals(value, "false") || TextUtils.equals(value, "true")) {
                                edit.putBoolean(key, Boolean.parseBoolean(value));
                            } else if (numberPattern.matcher(value).matches() && !"pref_key_folder_preview_background".equals(key)) {
                                edit.putInt(key, Integer.parseInt(value));
                            } else {
                                edit.putString(key, value);
                            }
                        }
                    }
                    // The drawer values are committed to the default preferences before the
                    // separate PreferenceHelper file is written.
                    edit.commit();
                    String prefsName = PreferenceHelper.getPrefsName(context);
                    PreferenceHelper preferenceHelper = PreferenceHelper.getInstance(context);
                    Resources resources = context.getResources();
                    preferenceHelper.putBoolean(prefsName, "pref_set_default_launcher", resources.getBoolean(R.bool.pref_def_set_default_launcher));
                    // PreferenceHelper.putInt takes the value first and then the file name and
                    // key, unlike putBoolean and putString, which take the file name, key and
                    // value in that order.
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_desktop_icon_label_color), prefsName, "pref_desktop_icon_label_color");
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_pref_desktop_color_layer), prefsName, "pref_desktop_color_layer");
                    preferenceHelper.putString(prefsName, "pref_desktop_transition_effect", resources.getString(R.string.pref_def_desktop_transition_effect));
                    preferenceHelper.putString(prefsName, "pref_desktop_horizontal_margin", resources.getString(R.string.pref_def_desktop_horizontal_margin));
                    preferenceHelper.putString(prefsName, "pref_desktop_vertical_margin", resources.getString(R.string.pref_def_desktop_vertical_margin));
                    preferenceHelper.putString(prefsName, "pref_search_page_style", resources.getString(R.string.pref_def_search_page_style));
                    preferenceHelper.putString(prefsName, "pref_theme_screen_orientation", resources.getString(R.string.pref_def_theme_screen_orientation));
                    preferenceHelper.putString(prefsName, "pref_dock_pages", resources.getString(R.string.pref_def_dock_pages));
                    preferenceHelper.putString(prefsName, "pref_dock_height", resources.getString(R.string.pref_def_dock_height));
                    preferenceHelper.putString(prefsName, "pref_dock_width_margin", resources.getString(R.string.pref_def_dock_width_margin));
                    preferenceHelper.putString(prefsName, "pref_folder_transition_animation", resources.getString(R.string.pref_def_folder_transition_animation));
                    preferenceHelper.putString(prefsName, "pref_theme_scroll_speed", resources.getString(R.string.pref_def_theme_scroll_speed));
                    preferenceHelper.putString(prefsName, "pref_theme_animation_speed", resources.getString(R.string.pref_def_theme_animation_speed));
                    preferenceHelper.putString(prefsName, "pref_theme_app_open_animation", resources.getString(R.string.pref_def_theme_app_open_animation));
                    preferenceHelper.putString(prefsName, "pref_drawer_slide_orientation", resources.getString(R.string.pref_def_drawer_slide_orientation));
                    preferenceHelper.putString(prefsName, "pref_drawer_transition_effect", resources.getString(R.string.pref_def_drawer_transition_effect));
                    preferenceHelper.putString(prefsName, "pref_drawer_transition_animation", resources.getString(R.string.pref_def_drawer_transition_animation));
                    preferenceHelper.putString(prefsName, "pref_drawer_bg_color_style", resources.getString(R.string.pref_def_drawer_bg_color_style));
                    preferenceHelper.putString(prefsName, "pref_theme_select_font", resources.getString(R.string.pref_def_theme_select_font));
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_hide_desktop_indicator", resources.getBoolean(R.bool.pref_def_desktop_hide_desktop_indicator));
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_hide_shadow", resources.getBoolean(R.bool.pref_def_desktop_hide_shadow));
                    preferenceHelper.putBoolean(prefsName, "pref_persistent_search_bar", resources.getBoolean(R.bool.pref_def_persistent_search_bar));
                    preferenceHelper.putBoolean(prefsName, "pref_add_new_apps_icon_to_desktop", resources.getBoolean(R.bool.pref_def_add_new_apps_icon_to_desktop));
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_hide_icon_label", resources.getBoolean(R.bool.pref_def_desktop_hide_icon_label));
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_icon_label_shadow", resources.getBoolean(R.bool.pref_def_desktop_icon_label_shadow));
                    preferenceHelper.putBoolean(prefsName, "pref_search_hide_app_is_show", false);
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_lock_desktop", resources.getBoolean(R.bool.pref_def_desktop_lock_desktop));
                    preferenceHelper.putBoolean(prefsName, "pref_desktop_hide_notification_bar", resources.getBoolean(R.bool.pref_def_desktop_hide_notification_bar));
                    preferenceHelper.putBoolean(prefsName, "pref_enable_wallpaper_scrolling", resources.getBoolean(R.bool.pref_def_enable_wallpaper_scrolling));
                    preferenceHelper.putBoolean(prefsName, "pref_destop_enable_infinite_scrolling", resources.getBoolean(R.bool.pref_def_destop_enable_infinite_scrolling));
                    preferenceHelper.putBoolean(prefsName, "pref_dock_enable_dock", resources.getBoolean(R.bool.pref_def_dock_enable_dock));
                    preferenceHelper.putBoolean(prefsName, "pref_dock_allow_widgets_in_dock", resources.getBoolean(R.bool.pref_def_dock_allow_widgets_in_dock));
                    preferenceHelper.putBoolean(prefsName, "pref_dock_allow_dock_icon_gesture", resources.getBoolean(R.bool.pref_def_dock_allow_dock_icon_gesture));
                    preferenceHelper.putBoolean(prefsName, "pref_dock_enable_vibration", resources.getBoolean(R.bool.pref_def_dock_enable_vibration));
                    preferenceHelper.putBoolean(prefsName, "pref_dock_enable_editing", resources.getBoolean(R.bool.pref_def_dock_enable_editing));
                    preferenceHelper.putBoolean(prefsName, "pref_home_button_to_edit_mode", resources.getBoolean(R.bool.pref_def_home_button_to_edit_mode));
                    preferenceHelper.putBoolean(prefsName, "pref_key_persistent", resources.getBoolean(R.bool.pref_def_key_persistent));
                    preferenceHelper.putBoolean(prefsName, "pref_enable_notification_toolbar", resources.getBoolean(R.bool.pref_def_enable_notification_toolbar));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_enable_quick_A_Z_bar", resources.getBoolean(R.bool.pref_def_drawer_enable_quick_A_Z_bar));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_enable_app_recent_history", resources.getBoolean(R.bool.pref_def_drawer_enable_app_recent_history));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_display_label_as_two_lines", resources.getBoolean(R.bool.pref_def_drawer_display_label_as_two_lines));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_hide_menu", resources.getBoolean(R.bool.pref_def_drawer_hide_menu));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_enable_infinite_scrolling", resources.getBoolean(R.bool.pref_def_drawer_enable_infinite_scrolling));
                    preferenceHelper.putBoolean(prefsName, "pref_drawer_reset_position", resources.getBoolean(R.bool.pref_def_drawer_reset_position));
                    preferenceHelper.putBoolean(prefsName, "pref_theme_enable_font_shadows", resources.getBoolean(R.bool.pref_def_theme_enable_font_shadows));
                    preferenceHelper.putBoolean(prefsName, "pref_hotseat_search", resources.getBoolean(R.bool.pref_def_show_hotseat_search));
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_desktop_kk_color_wallpaper), prefsName, "pref_desktop_kk_color_wallpaper");
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_drawer_icon_label_color), prefsName, "pref_drawer_icon_label_color");
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_folder_background_color), prefsName, "pref_folder_background_color");
                    preferenceHelper.putBoolean(prefsName, "pref_dock_show_label", resources.getBoolean(R.bool.pref_def_dock_show_label));
                    preferenceHelper.putString(prefsName, "pref_folder_open_style", resources.getString(R.string.pref_def_folder_open_style));
                    preferenceHelper.putString(prefsName, "pref_key_folder_preview_style", resources.getString(R.string.pref_def_key_folder_preview_style));
                    preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_folder_icon_label_color), prefsName, "pref_folder_icon_label_color");
                    preferenceHelper.putString(prefsName, "pref_key_folder_preview_background", resources.getString(R.string.pref_def_key_folder_preview_background));
                    // The model-specific values overwrite keys already set above in the same
                    // pending batch, so only the override reaches storage.
                    if ("launcher_model_ios".equals(launcherModel)) {
                        preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_folder_background_color_i), prefsName, "pref_folder_background_color");
                        preferenceHelper.putBoolean(prefsName, "pref_dock_show_label", resources.getBoolean(R.bool.pref_def_dock_show_label_i));
                        preferenceHelper.putString(prefsName, "pref_folder_open_style", resources.getString(R.string.pref_def_folder_open_style_i));
                        preferenceHelper.putString(prefsName, "pref_key_folder_preview_style", resources.getString(R.string.pref_def_key_folder_preview_style_i));
                        preferenceHelper.putInt(resources.getInteger(R.integer.pref_def_folder_icon_label_color_i), prefsName, "pref_folder_icon_label_color");
                        preferenceHelper.putString(prefsName, "pref_key_folder_preview_background", resources.getString(R.string.pref_def_key_folder_preview_background_i));
                    } else if ("launcher_model_s10".equals(launcherModel)) {
                        preferenceHelper.putBoolean(prefsName, "pref_dock_show_label", resources.getBoolean(R.bool.pref_def_dock_show_label_s));
                        preferenceHelper.putString(prefsName, "pref_key_folder_preview_style", resources.getString(R.string.pref_def_key_folder_preview_style_s));
                        preferenceHelper.putString(prefsName, "pref_key_folder_preview_background", resources.getString(R.string.pref_def_key_folder_preview_background_s));
                        preferenceHelper.putString(prefsName, "pref_drawer_slide_orientation", resources.getString(R.string.pref_def_drawer_slide_orientation_s));
                    }
                    // Everything queued through PreferenceHelper is written by this single commit.
                    preferenceHelper.commit(prefsName);
                }
            }
        }
    }

    /**
     * Collects launchable system apps and places them in three ways. In the debug overlay, some go
     * on screen 1 in row-major order starting after count. Then a system folder is created if none
     * exists and there is room, and apps with certain name fragments go on the desktop. Every app
     * still left is filed into the folder.
     */
    public final void populateWorkspace(int count, LauncherIconCache iconCache2) {
        Context context = getContext();
        if (context != null) {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ArrayList systemApps = new ArrayList();
                ContentValues contentValues = new ContentValues();
                Intent intent = new Intent("android.intent.action.MAIN");
                intent.addCategory("android.intent.category.LAUNCHER");
                for (ResolveInfo resolveInfo : packageManager.queryIntentActivities(intent, 0)) {
                    ActivityInfo activityInfo = resolveInfo.activityInfo;
                    if (activityInfo == null) {
                        continue;
                    }
                    ApplicationInfo applicationInfo = activityInfo.applicationInfo;
                    if (applicationInfo == null) {
                        continue;
                    }
                    String packageName = activityInfo.packageName;
                    if (packageName == null) {
                        continue;
                    }
                    int flags = applicationInfo.flags;
                    // Only system or updated system apps go here.
                    if ((flags & ApplicationInfo.FLAG_SYSTEM) == 0 && (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) == 0) {
                        continue;
                    }
                    String className = activityInfo.name;
                    try {
                        // Only the profile activity whose class name matches the resolved activity
                        // becomes an AppInfo, and the inner loop stops at the first match.
                        List activityList = UserManagerCompat.getInstance(getContext())
                                .getActivityList(packageName, com.jallevia.launcher.compat.UserHandleCompat.myUserHandle());
                        if (activityList != null && activityList.size() > 0) {
                            for (int index = 0; index < activityList.size(); index++) {
                                LauncherActivityInfoCompat launcherActivityInfoCompat = (LauncherActivityInfoCompat) activityList.get(index);
                                ComponentName componentName = launcherActivityInfoCompat.getComponentName();
                                if (componentName != null && TextUtils.equals(className, componentName.getClassName())) {
                                    AppInfo appInfo2 = new AppInfo(getContext(), launcherActivityInfoCompat,
                                            com.jallevia.launcher.compat.UserHandleCompat.myUserHandle(), iconCache2);
                                    iconCache2.fillItemInfo(appInfo2, launcherActivityInfoCompat, false);
                                    // In the debug overlay, placed or excluded components are
                                    // dropped before they reach systemApps.
                                    if (LauncherUtilities.isDebugOverlay && (addedComponents.contains(appInfo2.componentName)
                                            || excludedComponents.contains(appInfo2.componentName))) {
                                        break;
                                    }
                                    systemApps.add(appInfo2);
                                    break;
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Both counts are truncated to ints, and nothing is placed when either is 0 or
                // less.
                DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.getInstance(getContext()).deviceConfig.cellMetrics;
                int columns = (int) cellMetrics.numColumns;
                int rows = (int) cellMetrics.numRows;
                if (columns > 0 && rows > 0) {
                    if (LauncherUtilities.isDebugOverlay) {
                        Resources resources = getContext().getResources();
                        int startX = resources.getInteger(R.integer.load_favorited_shortcut_cellx_default);
                        int startY = resources.getInteger(R.integer.load_favorited_shortcut_celly_default);
                        if (count > 0) {
                            // The start position continues after count items: with 4 columns and
                            // count 6, placement starts at column 2 of row 1. With count 0, the
                            // resource defaults are used instead.
                            startX = count % columns;
                            startY = count / columns;
                        }
                        int added = 0;
                        // Iterates backwards because placed apps are removed from systemApps
                        // inside the loop. Removing index i shifts only later entries, so every
                        // remaining entry is still visited once.
                        for (int index = systemApps.size() - 1; index >= 0; index--) {
                            AppInfo appInfo22 = (AppInfo) systemApps.get(index);
                            ComponentName componentName = appInfo22.componentName;
                            if (componentName != null) {
                                String flattened = componentName.flattenToString();
                                // Components whose flattened name contains any of these fragments
                                // stay in systemApps for the later folder and desktop steps.
                                if (flattened.contains("music") || flattened.contains("game") || flattened.contains("sms")
                                        || flattened.contains("phone") || flattened.contains("dialer") || flattened.contains("video")
                                        || flattened.contains("note") || flattened.contains("market") || flattened.contains("media")
                                        || flattened.contains("file") || flattened.contains("weather")) {
                                    continue;
                                }
                            }
                            if (!addedComponents.contains(appInfo22.componentName)) {
                                contentValues.clear();
                                contentValues.put("container", (Integer) (-100));
                                if (count > 0) {
                                    // Cells follow from the running offset. With 4 columns, startX
                                    // 2 and startY 1, the first app goes to (2,1) and the third to
                                    // (0,2). Placement stops once cellY passes numRows - 4; with
                                    // numRows 6, row 2 is the last one allowed.
                                    int position = added + startX;
                                    int cellY = position / columns + startY;
                                    float cellYFloat = cellY;
                                    if (!(cellYFloat <= cellMetrics.numRows - 4.0F)) {
                                        break;
                                    }
                                    contentValues.put("screen", (Integer) 1);
                                    int cellX = position % columns;
                                    // Placement also stops at the cell two columns from the right
                                    // on the last allowed row.
                                    if (LauncherUtilities.isDebugOverlay && cellX == columns - 2 && cellYFloat == cellMetrics.numRows - 4.0F) {
                                        break;
                                    }
                                    contentValues.put("cellX", Integer.valueOf(cellX));
                                    contentValues.put("cellY", Integer.valueOf(cellY));
                                }
                                if (!TextUtils.equals("com.welrovan.os.launcher", "com.model.x.launcher")
                                        && !TextUtils.equals("com.welrovan.os14.launcher", "com.model.x.launcher")) {
                                    contentValues.put("title", appInfo22.title.toString());
                                    contentValues.put("intent", new AppInfo(appInfo22).intent.toUri(0));
                                    contentValues.put("itemType", (Integer) 0);
                                    contentValues.put("spanX", (Integer) 1);
                                    contentValues.put("spanY", (Integer) 1);
                                    contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                                    insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues);
                                    addedComponents.add(appInfo22.componentName);
                                    systemApps.remove(appInfo22);
                                } else {
                                    addedComponents.add(appInfo22.componentName);
                                    systemApps.remove(appInfo22);
                                }
                                added++;
                            }
                        }
                        // count advances by the number placed, which the folder checks below
                        // depend on.
                        count += added;
                    }
                    // The folder is created only when none exists yet and the desktop is not full.
                    // The limit is (numRows - 2) * columns, for example 16 with 6 rows and 4
                    // columns.
                    if (systemFolderId <= 0L && (TextUtils.equals("com.welrovan.os.launcher", "com.model.x.launcher")
                            || TextUtils.equals("com.welrovan.os14.launcher", "com.model.x.launcher")
                            || count < (cellMetrics.numRows - 2.0F) * columns)) {
                        contentValues.clear();
                        contentValues.put("container", (Integer) (-100));
                        contentValues.put("screen", (Integer) 1);
                        contentValues.put("title", context.getResources().getString(R.string.system_folder));
                        contentValues.put("itemType", (Integer) 2);
                        // Debug overlay: a 2x2 folder at (columns - 2, numRows - 3). Otherwise: a
                        // 1x1 folder at (columns - 1, numRows - 2). Both use numRows - 1 when
                        // numRows is 4 or less. For example, 6 rows and 4 columns give (2,3) in
                        // the first case and (3,4) in the second.
                        if (LauncherUtilities.isDebugOverlay) {
                            contentValues.put("spanX", (Integer) 2);
                            contentValues.put("spanY", (Integer) 2);
                            contentValues.put("cellX", Integer.valueOf(columns - 2));
                            float numRows = cellMetrics.numRows;
                            contentValues.put("cellY", Integer.valueOf((int) (numRows > 4.0F ? numRows - 3.0F : numRows - 1.0F)));
                        } else {
                            contentValues.put("spanX", (Integer) 1);
                            contentValues.put("spanY", (Integer) 1);
                            contentValues.put("cellX", Integer.valueOf(columns - 1));
                            float numRows = cellMetrics.numRows;
                            contentValues.put("cellY", Integer.valueOf((int) (numRows > 4.0F ? numRows - 2.0F : numRows - 1.0F)));
                        }
                        contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                        // systemFolderId takes the insert result, which the filing loop below uses
                        // as the container id.
                        systemFolderId = insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues);
                        for (int index = systemApps.size() - 1; index >= 0; index--) {
                            AppInfo appInfo23 = (AppInfo) systemApps.get(index);
                            // Apps are placed on the desktop only while count stays below the
                            // desktop limit minus one. Each placed app goes at (count % columns,
                            // count / columns); for example, count 5 with 4 columns gives (1,1).
                            if (count < (cellMetrics.numRows - 2.0F) * columns - 1.0F
                                    && !TextUtils.equals("com.welrovan.os.launcher", "com.model.x.launcher")
                                    && !TextUtils.equals("com.welrovan.os14.launcher", "com.model.x.launcher")) {
                                ComponentName componentName2 = appInfo23.componentName;
                                if (componentName2 != null) {
                                    String flattened = componentName2.flattenToString();
                                    // The continue skips apps without any of these fragments, so
                                    // only matching apps go on the desktop and the rest wait for
                                    // the folder.
                                    if (!flattened.contains("music") && !flattened.contains("game") && !flattened.contains("video")
                                            && !flattened.contains("note") && !flattened.contains("market")
                                            && !flattened.contains("file") && !flattened.contains("weather")) {
                                        continue;
                                    }
                                    contentValues.clear();
                                    contentValues.put("container", (Integer) (-100));
                                    contentValues.put("screen", (Integer) 1);
                                    CharSequence title = appInfo23.title;
                                    if (title != null) {
                                        contentValues.put("title", title.toString());
                                    }
                                    contentValues.put("intent", new AppInfo(appInfo23).intent.toUri(0));
                                    contentValues.put("itemType", (Integer) 0);
                                    contentValues.put("spanX", (Integer) 1);
                                    contentValues.put("spanY", (Integer) 1);
                                    contentValues.put("cellX", Integer.valueOf(count % columns));
                                    contentValues.put("cellY", Integer.valueOf(count / columns));
                                    contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                                    insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues);
                                    count++;
                                    systemApps.remove(appInfo23);
                                }
                            }
                        }
                    }
                    // Every app left in systemApps is stored inside the folder, using the folder's
                    // id as container, screen 0 and no cell values.
                    if (systemFolderId > 0L) {
                        for (int index = 0; index < systemApps.size(); index++) {
                            AppInfo appInfo24 = (AppInfo) systemApps.get(index);
                            contentValues.clear();
                            contentValues.put("container", Long.valueOf(systemFolderId));
                            contentValues.put("screen", (Integer) 0);
                            CharSequence title = appInfo24.title;
                            if (title != null) {
                                contentValues.put("title", title.toString());
                            }
                            contentValues.put("intent", new AppInfo(appInfo24).intent.toUri(0));
                            contentValues.put("itemType", (Integer) 0);
                            contentValues.put("spanX", (Integer) 1);
                            contentValues.put("spanY", (Integer) 1);
                            contentValues.put("_id", Long.valueOf(this.dbHelper.generateNewItemId()));
                            insertItem(this.dbHelper.getWritableDatabase(), favoritesTable, contentValues);
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean onCreate() {
        Context context = getContext();
        this.dbHelper = new LauncherDatabaseHelper(context);
        LauncherAppState.launcherProvider = this;
        return true;
    }

    /**
     * Moves the row holding one widget id constant to the top-left 4x2 area and gives it a second
     * id constant. It then saves a model-dependent skin and the clock widget type for that row. It
     * goes through the provider's own update and query, so the "modified" stamp and the
     * notifications apply.
     */
    public final void updateClockWidget() {
        ContentValues contentValues = new ContentValues();
        contentValues.put("cellX", (Integer) 0);
        contentValues.put("cellY", (Integer) 0);
        contentValues.put("spanX", (Integer) 4);
        contentValues.put("spanY", (Integer) 2);
        contentValues.put("appWidgetId", (Integer) 8033);
        update(FavoritesUri.CONTENT_URI, contentValues, "appWidgetId = ?", new String[]{"8081"});
        Cursor cursor = query(FavoritesUri.CONTENT_URI, new String[]{"_id"}, "appWidgetId = ?", new String[]{"8033"}, null);
        String launcherModel = ThemePrefs.getLauncherModel(getContext());
        String skin = !launcherModel.equals("launcher_model_normal_circle") ? "xmodel_heart_widget" : "xmodel_circle_widget";
        // The skin and type are keyed by the row's _id cast to int, not by the widget id constant.
        // Nothing is saved when no row carries the new constant.
        if (cursor.moveToFirst()) {
            long id = cursor.getLong(0);
            ArrayList options = ColorOptions.options;
            Context context = getContext();
            int widgetId = (int) id;
            IconCache.saveWidgetSkin(context, widgetId, skin);
            IconCache.saveWidgetType(getContext(), widgetId, WidgetType.CLOCK.name());
        }
        cursor.close();
    }

    /**
     * Tries a fixed series of intents, passing the running count through addShortcut each time.
     * Most steps run only while count is below 6, and the final contacts step while it is below 8.
     * For example, if the first five shortcuts succeed, count reaches 5, one more fits, and the
     * rest are skipped except contacts.
     */
    public final int addSystemShortcuts() {
        Context context = getContext();
        if (context == null) {
            return 0;
        }
        PackageManager packageManager = context.getPackageManager();
        Intent findCalendarIntent = LauncherUtils.findCalendarIntent(packageManager);
        int count;
        if (findCalendarIntent != null) {
            count = addShortcut(findCalendarIntent, packageManager, 0);
        } else {
            count = 0;
        }
        Intent findGalleryIntent = LauncherUtils.findGalleryIntent(packageManager);
        if (findGalleryIntent != null && count < 6) {
            count = addShortcut(findGalleryIntent, packageManager, count);
        }
        if (!LauncherUtilities.isDebugOverlay) {
            Intent findCameraIntent = LauncherUtils.findCameraIntent(packageManager);
            if (findCameraIntent != null && count < 6) {
                count = addShortcut(findCameraIntent, packageManager, count);
            }
        }
        Intent findEmailIntent = LauncherUtils.findEmailIntent(packageManager);
        if (findEmailIntent != null && count < 6) {
            count = addShortcut(findEmailIntent, packageManager, count);
        }
        Intent resolveClockIntent = ClockView.resolveClockIntent(context);
        if (resolveClockIntent != null && count < 6) {
            count = addShortcut(resolveClockIntent, packageManager, count);
        }
        Intent findCalculatorIntent = LauncherUtils.findCalculatorIntent(packageManager);
        if (findCalculatorIntent != null && count < 6) {
            count = addShortcut(findCalculatorIntent, packageManager, count);
        }
        // Three fixed weather activities are tried in order, and the first one that resolves wins.
        ComponentName[] weatherComponents = {new ComponentName("com.vivo.weather", "com.vivo.weather.WeatherMain"),
                new ComponentName("com.huawei.android.totemweather", "com.huawei.android.totemweather.WeatherHome"),
                new ComponentName("com.miui.weather2", "com.miui.weather2.ActivityWeatherMain")};
        ActivityInfo activityInfo;
        int index = 0;
        while (true) {
            if (index >= 3) {
                activityInfo = null;
                break;
            }
            try {
                try {
                    activityInfo = packageManager.getActivityInfo(weatherComponents[index], 0);
                } catch (PackageManager.NameNotFoundException e) {
                    // If the current package name is not found, the canonical package name is
                    // tried next. A second failure moves on to the next candidate.
                    String[] canonicalNames = packageManager.currentToCanonicalPackageNames(new String[]{weatherComponents[index].getPackageName()});
                    activityInfo = packageManager.getActivityInfo(new ComponentName(canonicalNames[0], weatherComponents[index].getClassName()), 0);
                }
            } catch (PackageManager.NameNotFoundException e) {
                index++;
                continue;
            }
            break;
        }
        Intent weatherIntent = activityInfo != null ? LauncherUtils.createLauncherIntent(activityInfo.packageName, activityInfo.name) : null;
        if (weatherIntent != null && count < 6) {
            count = addShortcut(weatherIntent, packageManager, count);
        }
        // This intent is passed to addShortcut without a null check, unlike the ones found above.
        Intent vendingAssetIntent = LauncherUtils.getVendingAssetIntent();
        if (count < 6) {
            count = addShortcut(vendingAssetIntent, packageManager, count);
        }
        Intent musicIntent = new Intent("android.intent.action.MAIN");
        musicIntent.addCategory("android.intent.category.APP_MUSIC");
        if (count < 6) {
            count = addShortcut(musicIntent, packageManager, count);
        }
        // Contacts is added only outside the debug overlay and when Build.BRAND does not equal one
        // fixed value.
        if (!LauncherUtilities.isDebugOverlay && !"Meizu".equals(Build.BRAND)) {
            Intent contactsIntent = new Intent("android.intent.action.VIEW");
            contactsIntent.setData(Contacts.People.CONTENT_URI);
            if (count < 8) {
                count = addShortcut(contactsIntent, packageManager, count);
            }
        }
        return count;
    }

    @Override
    public final Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // Creates the helper under the instance lock if the provider is queried before onCreate
        // has set it.
        synchronized (this) {
            if (this.dbHelper == null) {
                this.dbHelper = new LauncherDatabaseHelper(getContext());
            }
        }
        String table;
        String[] args;
        // Uses the same URI rules as delete: "table/id" replaces the selection with "_id=id" and
        // rejects a caller-supplied selection.
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
            args = selectionArgs;
        } else {
            if (uri.getPathSegments().size() != 2) {
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
                return null;
            }
            if (!TextUtils.isEmpty(selection)) {
                Immutables.throwUnsupported(CalendarMath.concat(uri, "WHERE clause not supported: "));
                return null;
            }
            table = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            args = null;
        }
        String where = selection;
        SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
        queryBuilder.setTables(table);
        // The writable database is opened even for reads, so that the recovery path below can
        // rebuild the tables on the same handle.
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        Cursor cursor;
        try {
            cursor = queryBuilder.query(writableDatabase, projection, where, args, null, null, sortOrder);
        } catch (Exception e) {
            // Only a missing table is rebuilt; any other failure, such as an unknown column, goes
            // back to the caller with the stored items kept.
            if (!String.valueOf(e.getMessage()).contains("no such table")) {
                throw e;
            }
            // Both tables are dropped and recreated through the helper's onCreate inside one
            // transaction. If that fails, endTransaction rolls back, and any error from ending is
            // attached as suppressed before the original is rethrown.
            Log.e("Launcher.LauncherProvider", "Query failed, recreating tables: " + e.getMessage());
            LauncherDatabaseHelper launcherDatabaseHelper = this.dbHelper;
            writableDatabase.beginTransaction();
            try {
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + favoritesTable);
                writableDatabase.execSQL("DROP TABLE IF EXISTS " + workspaceScreensTable);
                launcherDatabaseHelper.onCreate(writableDatabase);
                writableDatabase.setTransactionSuccessful();
            } catch (Throwable th) {
                try {
                    writableDatabase.endTransaction();
                } catch (Throwable th2) {
                    th.addSuppressed(th2);
                }
                throw th;
            }
            writableDatabase.endTransaction();
            // The query is retried once; a second failure propagates to the caller.
            cursor = queryBuilder.query(writableDatabase, projection, where, args, null, null, sortOrder);
        }
        // Registering the URI lets the cursor's observers reload when notifyUri fires for it.
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    /**
     * Runs only in the debug overlay, moving known rows to rows counted up from the bottom of the
     * grid. With 6 rows: settings and custom-page rows go to row 4, the themed-icon and tool-box
     * rows to 3, the guide to 2, and the launcher-settings row to 4. Values are clamped at 0.
     */
    public final void updateSettingsShortcuts(Context context) {
        if (LauncherUtilities.isDebugOverlay) {
            DisplaySettings cellMetrics = (DisplaySettings) LauncherAppState.getInstance(getContext()).deviceConfig.cellMetrics;
            ContentValues contentValues = new ContentValues();
            contentValues.put("cellY", Integer.valueOf(Math.max(0, ((int) cellMetrics.numRows) - 2)));
            update(FavoritesUri.CONTENT_URI, contentValues, "intent like ?", new String[]{"%com.android.settings%"});
            update(FavoritesUri.CONTENT_URI, contentValues, "intent like ?", new String[]{"%launcher_custompageview%"});
            contentValues.put("cellY", Integer.valueOf(Math.max(0, ((int) cellMetrics.numRows) - 3)));
            // Title matches use this device's localized strings, so only rows stored under the
            // current locale's titles are moved.
            update(FavoritesUri.CONTENT_URI, contentValues, "title = ?",
                    new String[]{context.getResources().getString(R.string.desktop_themed_icon)});
            update(FavoritesUri.CONTENT_URI, contentValues, "title = ?",
                    new String[]{context.getResources().getString(R.string.tool_box_widget_title)});
            contentValues.put("cellY", Integer.valueOf(Math.max(0, ((int) cellMetrics.numRows) - 4)));
            update(FavoritesUri.CONTENT_URI, contentValues, "title = ?",
                    new String[]{context.getResources().getString(R.string.prime_guide)});
            contentValues.put("cellY", Integer.valueOf(Math.max(0, ((int) cellMetrics.numRows) - 2)));
            String settingsUri;
            try {
                // The launcher-settings row is found by the exact serialised intent, so the flags
                // set here must match how that row was written.
                Intent parseUri = Intent.parseUri("com.model.x.launcher://launcher_setting/", 0);
                parseUri.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                settingsUri = parseUri.toUri(0);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                settingsUri = "";
            }
            update(FavoritesUri.CONTENT_URI, contentValues, "intent = ?", new String[]{settingsUri});
        }
    }

    public final Context getOriginContext() {
        return getContext();
    }

    public final void loadApps(Context context, LauncherModel model) {
        // Appends to the shared selectedApps list without clearing it.
        selectedApps.addAll(loadDefaultApps(context, model.iconCache));
    }

    public final void notifyUri(Uri uri) {
        // Notification is skipped only when a notify parameter is present and is not "true";
        // "?notify=false" suppresses it, and no parameter means notify.
        String queryParameter = uri.getQueryParameter("notify");
        if (queryParameter == null || "true".equals(queryParameter)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    public final void setMaxItemId(long maxItemId) {
        // Stores one more than the given maximum: setMaxItemId(10) stores 11, so the next
        // nextItemId call returns 12.
        this.dbHelper.maxItemId = maxItemId + 1L;
    }

    public final void setMaxScreenId(long maxScreenId) {
        // Stores the value as given: setMaxScreenId(4) makes the next nextScreenId call return 5.
        this.dbHelper.maxScreenId = maxScreenId;
    }

    @Override
    public final int update(Uri uri, ContentValues contentValues, String selection, String[] selectionArgs) {
        String table;
        // Uses the same URI rules as delete; a "table/id" URI rejects a caller-supplied selection
        // and targets only that row.
        if (uri.getPathSegments().size() == 1) {
            table = uri.getPathSegments().get(0);
        } else {
            if (uri.getPathSegments().size() != 2) {
                ApiLevel26Impl.throwIllegalArgument(CalendarMath.concat(uri, "Invalid URI: "));
                return 0;
            }
            if (!TextUtils.isEmpty(selection)) {
                Immutables.throwUnsupported(CalendarMath.concat(uri, "WHERE clause not supported: "));
                return 0;
            }
            table = uri.getPathSegments().get(0);
            selection = "_id=" + ContentUris.parseId(uri);
            selectionArgs = null;
        }
        // The caller's ContentValues gains a "modified" timestamp on every update, even when no
        // row matches.
        contentValues.put("modified", Long.valueOf(System.currentTimeMillis()));
        SQLiteDatabase writableDatabase = this.dbHelper.getWritableDatabase();
        try {
            int updated = writableDatabase.update(table, contentValues, selection, selectionArgs);
            if (updated > 0) {
                notifyUri(uri);
            }
            return updated;
        } catch (SQLException ignored) {
            return 0;
        }
    }
}
