/*
 * Runs one of three jobs, chosen by the mode passed in, with target and flag read differently for
 * each. Mode 0 rearranges the launcher's home screens through the favorites content provider. It
 * collects items outside the first screen and places folders and then favorite or leftover apps
 * from the second screen onward. Depending on the flag, it either gathers the remaining apps into
 * one folder, whose id is kept in a preference, or dissolves that folder. It then kills the
 * process. Mode 1 posts a stepped run of float values to a theme screen's handler, and any other
 * mode shows or hides a preview.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.Process;
import android.preference.PreferenceManager;

import com.welrovan.theme.store.NewThemeTabActivity;
import com.tortadex.preview.PreviewActivity;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherProvider;

import java.util.ArrayList;
import java.util.Collections;

public final class TaskRunnable3 implements Runnable {
    /**
     * Cast according to mode: a Launcher for mode 0, a NewThemeTabActivity for mode 1 and a
     * PreviewHolder otherwise; a mismatched object fails with ClassCastException inside run.
     */
    public final Object target;
    /**
     * In mode 0 it decides whether leftover apps are grouped into a folder; in mode 1 it picks the
     * falling or rising sequence; otherwise it is the visibility to apply.
     */
    public final boolean flag;
    public final int mode;

    public TaskRunnable3(Object target, boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
        this.target = target;
    }

    @Override
    public final void run() {
        // Every case ends in a return, so control never falls through into the next case.
        switch (this.mode) {
            case 0:
                Uri uri = FavoritesUri.uri;
                Launcher launcher = (Launcher) this.target;
                ContentResolver contentResolver = launcher.getContentResolver();
                // The screen at index 0 is left untouched; placement further down starts at the
                // screen at index 1.
                long screenId = launcher.workspace.getScreenIdAt(0);
                int columnCount = launcher.getGridInfo().columns;
                int rowCount = launcher.getGridInfo().rows;
                int folderColumns = launcher.getGridInfo().folderColumns;
                // Works on a copy, so the removals below do not change the model's own list.
                ArrayList itemList = new ArrayList(LauncherModel.instance.allItems);
                ArrayList folderItems = new ArrayList();
                ArrayList favoriteItems = new ArrayList();
                int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                boolean hasFolderItems = this.flag;
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(launcher);
                // An empty value means no folder is stored; a non-empty value is parsed as that
                // folder's row id further down.
                String folderIdString = sharedPreferences.getString("pref_folder_rarely_key", "");
                // Walks backward so that removing an entry does not shift entries still to be
                // visited. Items on the first screen or in container -101 are dropped entirely,
                // and folders move to their own list. What remains are non-folder items still to
                // be placed.
                for (int i = itemList.size() - 1; i >= 0; i--) {
                    ItemInfo item = (ItemInfo) itemList.get(i);
                    if (item.screenId == screenId || item.container == -101L) {
                        itemList.remove(item);
                    } else if (item instanceof FolderInfo) {
                        folderItems.add(item);
                        itemList.remove(item);
                    }
                }
                boolean rearrangeFolder = false;
                // With the flag set, a favorites list decides which remaining items are placed one
                // by one; the unmatched ones are put into the folder later.
                if (hasFolderItems) {
                    FavoriteAppManager manager = FavoriteAppManager.getInstance(launcher);
                    AllAppsList iconCache = launcher.iconCacheHolder.appCache;
                    ArrayList recentItems = (ArrayList) manager.recentComponents;
                    ArrayList favorites = new ArrayList();
                    // Usage statistics are tried first. Any failure is swallowed and leaves the
                    // list empty, which sends control to the database fallback below.
                    if (CustomIconLoader.enabled && LauncherUtils.hasRecentUsage(LauncherApplication.instance)) {
                        try {
                            FavoriteAppManager.collectUsageStats(LauncherApplication.instance, favorites, iconCache);
                        } catch (Exception ignored) {
                        }
                    }
                    // Fallback path: reads the favorite table newest first and then tops the list
                    // up from the manager's recent components. Any exception ends the block
                    // quietly and keeps whatever entries were already added.
                    if (favorites.size() <= 0) {
                        Cursor cursor = null;
                        try {
                            SQLiteDatabase db = ((FavoriteDatabase) manager.dbHelper).getReadableDatabase();
                            cursor = db.query("favorite", null, null, null, null, null, "lastAccess DESC");
                            if (cursor != null) {
                                while (cursor.moveToNext()) {
                                    FavoriteEntry entry = new FavoriteEntry();
                                    entry.id = cursor.getInt(cursor.getColumnIndexOrThrow("_id"));
                                    entry.componentName = cursor.getString(cursor.getColumnIndexOrThrow("componentname"));
                                    entry.packageName = cursor.getString(cursor.getColumnIndexOrThrow("package"));
                                    cursor.getInt(cursor.getColumnIndexOrThrow("installed"));
                                    entry.count = cursor.getInt(cursor.getColumnIndexOrThrow("count"));
                                    entry.lastAccess = cursor.getLong(cursor.getColumnIndexOrThrow("lastAccess"));
                                    // keep apps used within the last five days
                                    if ((TimeUtils.now() - entry.lastAccess) / 1000 / 60 / 60 / 24 <= 5) {
                                        // Days come from integer division, so an entry last used 5
                                        // days and 23 hours ago counts as 5 and is kept, while one
                                        // 6 full days old is left out.
                                        favorites.add(entry);
                                    }
                                }
                            }

                            // These package names stop a recent component from adding a second
                            // entry for a package that is already listed.
                            ArrayList packages = new ArrayList();
                            if (favorites.size() > 0) {
                                for (int i = 0; i < favorites.size(); ++i) {
                                    packages.add(((FavoriteEntry) favorites.get(i)).packageName);
                                }
                            }

                            // A recent component whose package is not yet listed gets a bare entry
                            // holding only its package, and its stored count is bumped. When the
                            // package list is empty, every recent component is added this way.
                            if (recentItems.size() > 0) {
                                for (int i = 0; i < recentItems.size(); ++i) {
                                    ComponentName componentName = (ComponentName) recentItems.get(i);
                                    int size = packages.size();
                                    if (size <= 0 || componentName != null && !packages.contains(componentName.getPackageName())) {
                                        FavoriteEntry entry = new FavoriteEntry();
                                        entry.packageName = componentName.getPackageName();
                                        favorites.add(entry);
                                        String cname = componentName.flattenToString();
                                        manager.incrementFavorite(cname, componentName.getPackageName());
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        } finally {
                            // Runs on both success and failure, so the query cursor is released in
                            // either case.
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }
                    }
                    // Each remaining item's intent is looked up by id. The first favorite whose
                    // package name appears anywhere in that string moves the item to
                    // favoriteItems. This is a plain substring test, so the package a.b also
                    // matches an intent for a.bc.
                    for (int i = itemList.size() - 1; i >= 0; i--) {
                        ItemInfo item = (ItemInfo) itemList.get(i);

                        String[] columns = {"intent"};
                        String[] args = {String.valueOf(item.id)};
                        Cursor c = contentResolver.query(uri, columns, "_id= ?", args, null);

                        if (c.moveToNext()) {
                            String intentUri = c.getString(c.getColumnIndexOrThrow("intent"));
                            for (int j = 0; j < favorites.size(); j++) {
                                FavoriteEntry favorite = (FavoriteEntry) favorites.get(j);
                                if (intentUri.contains(favorite.packageName)) {
                                    if (itemList.remove(item)) {
                                        favoriteItems.add(item);
                                    }
                                    break;
                                }
                            }
                        }
                        c.close();
                    }
                    // When a folder is stored, its children whose intent matches a favorite
                    // package are pulled out as well. rearrangeFolder then records that the cells
                    // left in the folder must be renumbered at the end.
                    if (!"".equals(folderIdString) && favorites.size() > 0) {
                        rearrangeFolder = true;
                        for (int i = 0; i < favorites.size(); i++) {
                            String[] columns = {"_id", "title", "cellX", "cellY", "spanX", "spanY", "screen", "itemType"};
                            String divider = "%";
                            StringBuilder sb = new StringBuilder(divider);
                            String packageName = ((FavoriteEntry) favorites.get(i)).packageName;
                            // The pattern starts from sb, which already holds the percent
                            // wildcard, and the package name is appended to it.
                            String intent = StringBuilderUtils.appendTwoAndString(sb, packageName, divider);
                            String[] args = {folderIdString, intent};
                            Cursor c = contentResolver.query(uri, columns, "container = ? and intent LIKE ? ", args, null);
                            while (c.moveToNext()) {
                                ItemInfo item = new ItemInfo();

                                item.id = c.getLong(c.getColumnIndexOrThrow("_id"));
                                item.title = c.getString(c.getColumnIndexOrThrow("title"));
                                item.cellX = c.getInt(c.getColumnIndexOrThrow("cellX"));
                                item.cellY = c.getInt(c.getColumnIndexOrThrow("cellY"));
                                item.spanX = c.getInt(c.getColumnIndexOrThrow("spanX"));
                                item.spanY = c.getInt(c.getColumnIndexOrThrow("spanY"));
                                item.screenId = c.getLong(c.getColumnIndexOrThrow("screen"));
                                item.itemType = c.getInt(c.getColumnIndexOrThrow("itemType"));
                                // Setting the container to -100 makes the later update write that
                                // container, which moves the child out of the folder.
                                item.container = -100L;

                                favoriteItems.add(item);
                            }
                            c.close();
                        }
                    } else {
                        rearrangeFolder = false;
                    }
                }
                // Without the flag, an existing folder is dissolved. Its apps are queued for
                // placement with container -100, the folder leaves the folder list, its row is
                // deleted and the preference is cleared. Integer.parseInt throws on a value that
                // is not numeric or does not fit in an int.
                if (!hasFolderItems && !"".equals(folderIdString)) {
                    ArrayList modelItems = LauncherModel.instance.allItems;
                    for (int x = 0; x < modelItems.size(); x++) {
                        ItemInfo item = (ItemInfo) modelItems.get(x);

                        if (item.id != Integer.parseInt(folderIdString)) continue;
                        FolderInfo finfo = (FolderInfo) item;
                        ArrayList contents = finfo.apps;
                        for (int j = 0; j < contents.size(); j++) {
                            ItemInfo ai = (AppInfo) contents.get(j);
                            ai.container = -100L;
                            favoriteItems.add(ai);
                        }
                        folderItems.remove(item);
                        break;
                    }
                    contentResolver.delete(uri, "_id = ?", new String[]{folderIdString});
                    PreferenceHelper.from(launcher).putString(PreferenceHelper.prefsName(launcher), "pref_folder_rarely_key", "");
                }
                // Folders are placed first, in position order, starting at cell 0 of the screen at
                // index 1. col counts cells across screens and carries its value on into the later
                // placement loops.
                Collections.sort(folderItems, LauncherModel.getPositionComparator());
                long newScreenId = launcher.workspace.getScreenIdAt(1);
                int col = 0;
                for (int x = 0; x < folderItems.size(); x++) {
                    ItemInfo item = (ItemInfo) folderItems.get(x);
                    int cellX;
                    int cellY;
                    Cursor c;
                    while (true) {
                        // Usable cells per screen: with 4 columns and 5 rows this is 20, or 16
                        // when isDebugOverlay takes away one row.
                        int fullCellCount = LauncherUtilities.isDebugOverlay
                                ? columnCount * rowCount - columnCount : columnCount * rowCount;
                        if (col >= fullCellCount) {
                            ContentValues values = new ContentValues();
                            // A full screen gets a new screen row after the last one. Placement
                            // then restarts at cell 0.
                            long[] screenMax = LauncherTask3.maxScreenIdAndRank(contentResolver);
                            // The new id is larger than both the current screen id and the first
                            // value returned by maxScreenIdAndRank, so it cannot clash with
                            // either.
                            long j = Math.max(newScreenId, screenMax[0]) + 1;
                            values.put("_id", Long.valueOf(j));
                            values.put("screenRank", Long.valueOf(screenMax[1] + 1));
                            contentResolver.insert(ScreensUris.uri, values);
                            col = 0;
                            newScreenId = j;
                        }
                        // col becomes a row-major cell: with 4 columns, col 9 maps to cellX 1 and
                        // cellY 2.
                        cellX = col % columnCount;
                        cellY = col / columnCount;
                        c = contentResolver.query(uri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(newScreenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                        // A free cell, or one whose occupant has any type other than 5, is taken.
                        // A type-5 occupant is skipped by its spanX, so a 2-wide one found at col
                        // 4 moves the search to col 6. The cursor of the accepted probe stays open
                        // until after the update.
                        if (!c.moveToNext() || c.getInt(c.getColumnIndexOrThrow("itemType")) != 5) {
                            break;
                        }
                        col += c.getInt(c.getColumnIndexOrThrow("spanX"));
                        c.close();
                    }
                    ContentValues values = new ContentValues();
                    values.put("screen", Long.valueOf(newScreenId));
                    values.put("cellX", Integer.valueOf(cellX));
                    values.put("cellY", Integer.valueOf(cellY));
                    // Only the position is rewritten; the folder row keeps its existing container.
                    contentResolver.update(uri, values, "_id= ?", new String[]{String.valueOf(item.id)});
                    c.close();
                    col++;
                }
                // Without the flag, every remaining item joins favoriteItems and is placed on its
                // own, so no folder is built.
                if (!hasFolderItems && itemList.size() > 0) {
                    for (int j = 0; j < itemList.size(); j++)
                        favoriteItems.add((ItemInfo) itemList.get(j));
                }
                if (favoriteItems.size() > 0) {
                    // Continues from the col left by the folder loop. Here, cells holding types 5,
                    // 2, -4 or -2 are all skipped, so placed items are not put on top of those
                    // occupants.
                    Collections.sort(favoriteItems, LauncherModel.getPositionComparator());
                    for (int x = 0; x < favoriteItems.size(); x++) {
                        ItemInfo item = (ItemInfo) favoriteItems.get(x);
                        int cellX;
                        int cellY;
                        Cursor c;
                        while (true) {
                            int fullCellCount = LauncherUtilities.isDebugOverlay
                                    ? columnCount * rowCount - columnCount : columnCount * rowCount;
                            if (col >= fullCellCount) {
                                ContentValues values = new ContentValues();
                                long[] screenMax = LauncherTask3.maxScreenIdAndRank(contentResolver);
                                long j = Math.max(newScreenId, screenMax[0]) + 1;
                                values.put("_id", Long.valueOf(j));
                                values.put("screenRank", Long.valueOf(screenMax[1] + 1));
                                contentResolver.insert(ScreensUris.uri, values);
                                col = 0;
                                newScreenId = j;
                            }
                            cellX = col % columnCount;
                            cellY = col / columnCount;
                            c = contentResolver.query(uri, null, "screen= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(newScreenId), String.valueOf(cellX), String.valueOf(cellY)}, null);
                            if (!c.moveToNext() || c.getInt(c.getColumnIndexOrThrow("itemType")) != 5
                                    && c.getInt(c.getColumnIndexOrThrow("itemType")) != 2
                                    && c.getInt(c.getColumnIndexOrThrow("itemType")) != -4
                                    && c.getInt(c.getColumnIndexOrThrow("itemType")) != -2) {
                                break;
                            }
                            col += c.getInt(c.getColumnIndexOrThrow("spanX"));
                            c.close();
                        }
                        ContentValues values = new ContentValues();
                        values.put("screen", Long.valueOf(newScreenId));
                        values.put("cellX", Integer.valueOf(cellX));
                        values.put("cellY", Integer.valueOf(cellY));
                        // The container is written only when it is non-zero; items pulled out of a
                        // folder carry -100 and are moved into that container.
                        if (item.container != 0) {
                            values.put("container", Long.valueOf(item.container));
                        }
                        contentResolver.update(uri, values, "_id= ?", new String[]{String.valueOf(item.id)});
                        c.close();
                        col++;
                    }
                }
                // With the flag, all unmatched items go into one folder. If the current screen is
                // already full, a new screen is added first. The folder then takes the cell at
                // col, and col is not advanced afterwards.
                if (hasFolderItems && itemList.size() > 0) {
                    Collections.sort(itemList, LauncherModel.getPositionComparator());
                    LauncherProvider provider = LauncherAppState.provider;
                    int fullCellCount = LauncherUtilities.isDebugOverlay
                            ? columnCount * rowCount - columnCount : columnCount * rowCount;
                    if (col >= fullCellCount) {
                        ContentValues screenValues = new ContentValues();
                        long[] screenMax = LauncherTask3.maxScreenIdAndRank(contentResolver);
                        long j = Math.max(newScreenId, screenMax[0]) + 1;
                        screenValues.put("_id", Long.valueOf(j));
                        screenValues.put("screenRank", Long.valueOf(screenMax[1] + 1));
                        contentResolver.insert(ScreensUris.uri, screenValues);
                        newScreenId = j;
                        col = 0;
                    }
                    int mainCellX = col % columnCount;
                    int mainCellY = col / columnCount;
                    long folderId;
                    // With no stored folder, a new row is inserted with a freshly generated id,
                    // itemType 2, a 1 by 1 span and the localized title. That id is saved to the
                    // preference so a later run reuses the same folder; otherwise the stored id is
                    // parsed with Long.parseLong.
                    if ("".equals(folderIdString)) {
                        folderId = provider.dbHelper.generateNewItemId();
                        String newFolderId = String.valueOf(folderId);
                        PreferenceHelper.from(launcher).putString(PreferenceHelper.prefsName(launcher), "pref_folder_rarely_key", newFolderId);
                        ContentValues values = new ContentValues();
                        values.put("_id", Long.valueOf(folderId));
                        values.put("cellX", Integer.valueOf(mainCellX));
                        values.put("cellY", Integer.valueOf(mainCellY));
                        values.put("spanX", (Integer) 1);
                        values.put("spanY", (Integer) 1);
                        values.put("screen", Long.valueOf(newScreenId));
                        values.put("itemType", Integer.valueOf(2));
                        values.put("container", Integer.valueOf(-100));
                        values.put("title", launcher.getResources().getString(R.string.tidy_rarely_folder));
                        contentResolver.insert(uri, values);
                    } else {
                        folderId = Long.parseLong(folderIdString);
                    }
                    // folderPageIndex walks the folder's cells in row-major order with
                    // folderColumns cells per row, and each item takes the next empty cell. With 3
                    // folder columns and cells 0 and 1 occupied, the first item lands at cellX 2,
                    // cellY 0.
                    int folderPageIndex = 0;
                    // x moves forward only inside the inner loop, once an item has actually been
                    // placed.
                    for (int x = 0; x < itemList.size(); ) {
                        ItemInfo item = (ItemInfo) itemList.get(x);
                        while (true) {
                            int folderCellX = folderPageIndex % folderColumns;
                            int folderCellY = folderPageIndex / folderColumns;
                            Cursor c = contentResolver.query(uri, null, "container= ? and cellX = ? and cellY = ?", new String[]{String.valueOf(folderId), String.valueOf(folderCellX), String.valueOf(folderCellY)}, null);
                            if (!c.moveToNext()) {
                                ContentValues values = new ContentValues();
                                values.put("container", Long.valueOf(folderId));
                                // Items inside the folder are written with screen 0, and their
                                // position comes from the folder cell alone.
                                values.put("screen", Integer.valueOf(0));
                                values.put("cellX", Integer.valueOf(folderCellX));
                                values.put("cellY", Integer.valueOf(folderCellY));
                                contentResolver.update(uri, values, "_id= ?", new String[]{String.valueOf(item.id)});
                                c.close();
                                ++x;
                                ++folderPageIndex;
                                break;
                            }
                            c.close();
                            ++folderPageIndex;
                        }
                    }
                }
                // After favorites were pulled out of the stored folder, its remaining children are
                // renumbered into consecutive cells from 0, in the order the query returns them,
                // which closes the gaps.
                if (!"".equals(folderIdString) && rearrangeFolder) {
                    Cursor cursor = contentResolver.query(uri, null, "container = ?", new String[]{folderIdString}, null);
                    int k = 0;
                    while (cursor.moveToNext()) {
                        int idIndex = cursor.getColumnIndexOrThrow("_id");
                        int itemId = cursor.getInt(idIndex);

                        int cellX = k % folderColumns;
                        int cellY = k / folderColumns;

                        ContentValues values = new ContentValues();
                        values.put("cellX", Integer.valueOf(cellX));
                        values.put("cellY", Integer.valueOf(cellY));

                        String[] whereArgs = {String.valueOf(itemId)};
                        contentResolver.update(uri, values, "_id= ?", whereArgs);

                        k++;
                    }
                    cursor.close();
                }
                // Ends the whole process once all provider writes have been issued, so nothing
                // after this line runs.
                Process.killProcess(Process.myPid());
                return;
            // Mode 1 sleeps 4 ms before each step on the calling thread and posts every value as a
            // what 1 message to the activity's mediaCallback handler.
            case 1:
                boolean downFlag = this.flag;
                Handler handler = ((NewThemeTabActivity) this.target).mediaCallback;
                if (downFlag) {
                    float f = 1.0f;
                    // Steps down by 0.01 from 1.0 while f stays above 0.5, about 50 steps. Each
                    // message carries the value one step below f, so the values run from about
                    // 0.99 down to about 0.5.
                    for (f = 1.0f; f > 0.5f; f -= 0.01f) {
                        try {
                            Thread.sleep(4);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        Message message4 = handler.obtainMessage();
                        message4.what = 1;
                        message4.obj = (f - 0.01f);
                        handler.sendMessage(message4);
                    }
                    return;
                }
                float f = 0.5f;
                // Steps up by 0.01 from 0.5 while f stays below 0.99, and each message sends f
                // plus one step, so the values run from about 0.51 up to about 0.99.
                for (f = 0.5f; f < 0.99f; f += 0.01f) {
                    try {
                        Thread.sleep(4);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Message message3 = handler.obtainMessage();
                    message3.what = 1;
                    float v = f + 0.01f;
                    message3.obj = v;
                    handler.sendMessage(message3);
                }
                return;
            // Any other mode reads target as a PreviewHolder and shows or hides its
            // PreviewActivity according to the flag.
            default:
                boolean bl = this.flag;
                if (bl) {
                    ((PreviewActivity) ((PreviewHolder) this.target).activity).setPreviewVisible(true);
                    return;
                } else {
                    ((PreviewActivity) ((PreviewHolder) this.target).activity).setPreviewVisible(false);
                    return;
                }
        }
    }
}
