/*
 * Tracks which app components are used most, combining an in-memory list of recently added
 * components with a SQLite "favorite" table (component name, package, installed flag, launch
 * count, last access) in sort_favorite.db. Reads cache the table's names in lists guarded by
 * synchronized blocks, so later calls skip the database until a cache is cleared. getInstance
 * returns one shared manager. A second constructor reuses the same untyped fields for an executor,
 * consumer, string, file and API-specific data, so which casts succeed depends on which
 * constructor built the object.
 */
package unnamed;

import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.os.Build;
import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;

public final class FavoriteAppManager {
    /**
     * Lazily created shared manager; see getInstance.
     */
    public static FavoriteAppManager instance;
    /**
     * Names ordered by ascending launch count when built from a Context; the File argument in the
     * other constructor.
     */
    public final Serializable favoriteCounts;
    /**
     * Names ordered by most recent access, filled and cleared by getRecentAndFavorites.
     */
    public Object favoriteNames;
    /**
     * Components in the order addRecentComponent received them, or API-specific data in the
     * executor constructor.
     */
    public final Object recentComponents;
    public final Object dbHelper;
    /**
     * The application context, or the Executor that dispatchAsync casts this field to.
     */
    public final Object appContext;
    /**
     * A HashMap when built from a Context, otherwise the string argument.
     */
    public final Serializable usageIndex;
    public Object favoriteAppManager;
    public boolean sorted = false;

    public FavoriteAppManager(Context context) {
        recentComponents = new ArrayList();
        favoriteNames = new ArrayList();
        favoriteCounts = new ArrayList();
        usageIndex = new HashMap();
        favoriteAppManager = new ArrayList();
        appContext = context.getApplicationContext();
        dbHelper = new FavoriteDatabase((Context) this.appContext, "sort_favorite.db", null, 1, 0);
    }

    /**
     * Adds a FavoriteEntry to list for each package that appears among iconCache's items and was
     * used in the past 15 days. Packages are joined into a ";;"-separated string so that
     * membership becomes a substring test. For example, items "a.b" and "c" give "a.b;;c;;",
     * prefixed to ";;a.b;;c;;"; ";;c;;" matches, while ";;b;;" does not. Empty names and the
     * "android" package are skipped.
     */
    public static void collectUsageStats(Context context, ArrayList list, AllAppsList iconCache) {
        StringBuilder saveTopPackagesRunnable = new StringBuilder();

        for (int i = 0; i < iconCache.items.size(); i++) {
            if (((AppInfo) iconCache.items.get(i)).componentName != null) {
                saveTopPackagesRunnable.append(((AppInfo) iconCache.items.get(i)).componentName.getPackageName());
                saveTopPackagesRunnable.append(";;");
            }
        }

        Object objects = new String(saveTopPackagesRunnable);
        UsageStatsManager usageStatsManager = (UsageStatsManager) context.getSystemService("usagestats");
        Calendar instance = Calendar.getInstance();
        long endTime = instance.getTimeInMillis();
        // Field 7 is Calendar.DAY_OF_WEEK; adding -15 moves the start back 15 days.
        instance.add(7, -15);
        long startTime = instance.getTimeInMillis();
        // Interval 4 is UsageStatsManager.INTERVAL_BEST, which lets the system pick the bucket
        // size.
        List<UsageStats> usageStatsList = usageStatsManager.queryUsageStats(4, startTime, endTime);
        if (usageStatsList != null && usageStatsList.size() > 0) {
            for (UsageStats stats : usageStatsList) {
                FavoriteEntry entry = new FavoriteEntry();
                entry.packageName = stats.getPackageName();
                if ((";;" + objects).contains(";;" + entry.packageName + ";;") && !TextUtils.isEmpty(entry.packageName)
                        && !TextUtils.equals(entry.packageName, "android")) {
                    stats.getFirstTimeStamp();
                    stats.getLastTimeUsed();
                    stats.getLastTimeStamp();
                    entry.lastAccess = stats.getLastTimeStamp();
                    // Both the bucket's last timestamp and the last use must fall after the window
                    // start.
                    if (entry.lastAccess > startTime && stats.getLastTimeUsed() > startTime && !list.contains(entry)) {
                        list.add(entry);
                    }
                }
            }
        }
    }

    /**
     * Creates the manager on the first call; the context is ignored on later calls.
     */
    public static FavoriteAppManager getInstance(Context context) {
        if (instance == null) {
            instance = new FavoriteAppManager(context);
        }

        return instance;
    }

    /**
     * Returns up to limit distinct component names: recently added components newest first, then
     * database names by latest access. A limit of -1 means no cap and also clears the cached
     * database names so they are re-read. Example: recent [A, B], database [B, C, D] and limit 3
     * give merged B, A, B, C, D; the duplicate B is skipped, and the result is [B, A, C].
     */
    public ArrayList getRecentAndFavorites(int limit) {
        ArrayList loaded = new ArrayList();
        synchronized (this.favoriteNames) {
            if (limit == -1) {
                ((ArrayList) this.favoriteNames).clear();
            }

            // The query runs only while the cache is empty, so an empty table is queried again on
            // every call.
            if (((ArrayList) this.favoriteNames).size() <= 0) {
                Cursor cursor = null;

                try {
                    cursor = ((FavoriteDatabase) this.dbHelper).getReadableDatabase().query("favorite", new String[]{"componentname"}, null, null, null, null, "lastAccess DESC");
                    int columnIndex = cursor.getColumnIndex("componentname");
                    if (cursor.moveToFirst()) {
                        do {
                            loaded.add(cursor.getString(columnIndex));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    // Rows read before a failure stay in loaded and are still cached below.
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }
                }

                ((ArrayList) this.favoriteNames).addAll(loaded);
            }
        }

        ArrayList merged = new ArrayList();
        synchronized (this.recentComponents) {
            try {
                if (((ArrayList) this.recentComponents).size() > 0) {
                    // Copies the list under its lock so the reverse walk sees a stable snapshot.
                    ArrayList snapshot = new ArrayList((ArrayList) this.recentComponents);
                    // Most recently added components come first
                    for (int i = snapshot.size() - 1; i >= 0; i--) {
                        merged.add(((ComponentName) snapshot.get(i)).flattenToString());
                    }
                }
            } catch (Exception ignored) {
            }
        }

        merged.addAll((ArrayList) this.favoriteNames);
        ArrayList<String> result = new ArrayList<>();

        for (int i = 0; i < merged.size(); ++i) {
            String name = (String) merged.get(i);
            if (!result.contains(name)) {
                // The cap is checked before adding, so the method returns as soon as one more
                // distinct name would exceed it.
                if (result.size() >= limit && limit != -1) {
                    return result;
                }

                result.add(name);
            }
        }

        return result;
    }


    /**
     * Maps the row whose component name matches exactly to a FavoriteEntry, or returns null if no
     * row matches. The installed column is read but not kept, and the cursor is closed on both
     * paths.
     */
    public FavoriteEntry findFavorite(String componentName) {
        Cursor cursor = ((FavoriteDatabase) this.dbHelper).getWritableDatabase().query("favorite", null, "componentname=?", new String[]{componentName}, null, null, null);
        if (cursor != null && cursor.moveToFirst()) {
            int idIndex = cursor.getColumnIndex("_id");
            int componentIndex = cursor.getColumnIndex("componentname");
            int packageIndex = cursor.getColumnIndex("package");
            int installedIndex = cursor.getColumnIndex("installed");
            int countIndex = cursor.getColumnIndex("count");
            int lastAccessIndex = cursor.getColumnIndex("lastAccess");
            FavoriteEntry entry = new FavoriteEntry();
            entry.id = cursor.getInt(idIndex);
            entry.componentName = cursor.getString(componentIndex);
            entry.packageName = cursor.getString(packageIndex);
            entry.count = cursor.getInt(countIndex);
            cursor.getInt(installedIndex);
            entry.lastAccess = cursor.getLong(lastAccessIndex);
            cursor.close();
            return entry;
        } else {
            if (cursor != null) {
                cursor.close();
            }
            return null;
        }
    }

    /**
     * Returns a copy of the names ordered by ascending launch count, loading them from the table
     * while the cache is empty. Changing the returned list leaves the cache intact.
     */
    public ArrayList getFavoriteNames() {
        synchronized (this.favoriteCounts) {
            ArrayList names = new ArrayList();
            if (((ArrayList) this.favoriteCounts).size() <= 0) {
                Cursor cursor = null;

                try {
                    cursor = ((FavoriteDatabase) this.dbHelper).getWritableDatabase().query("favorite", new String[]{"componentname", "count"}, null, null, null, null, "count ASC");
                    int columnIndex = cursor.getColumnIndex("componentname");
                    if (cursor.moveToFirst()) {
                        do {
                            ((ArrayList) this.favoriteCounts).add(cursor.getString(columnIndex));
                        } while (cursor.moveToNext());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null) {
                        try {
                            cursor.close();
                        } catch (Exception ignored) {
                        }
                    }

                }
            }

            names.addAll((ArrayList) this.favoriteCounts);
            return names;
        }
    }

    /**
     * Opens the asset through its file descriptor. Returns null when openFd throws
     * FileNotFoundException, which includes assets stored compressed; other IOExceptions
     * propagate.
     */
    public FileInputStream openAssetStream(AssetManager manager, String path) throws IOException {
        try {
            return manager.openFd(path).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            if (message != null) {
                message.contains("compressed");
            }

            return null;
        }
    }

    /**
     * Appends the component to the recent list, even when it is null, and records its flattened
     * name in the registry. Whenever more than three components are held after the add, a
     * SwitchRunnable with code 18 is queued on the background executor.
     */
    public void addRecentComponent(ComponentName component) {
        ((ArrayList) this.recentComponents).add(component);
        if (component != null) {
            RecentComponentRegistry registry = RecentComponentRegistry.getInstance();
            registry.components.add(component.flattenToString());
        }

        if (((ArrayList) this.recentComponents).size() > 3) {
            BackgroundExecutor.execute(new SwitchRunnable(18, this));
        }

    }

    /**
     * Inserts a row with count 1 for a new component, or raises the count and refreshes lastAccess
     * for an existing row; a count of 4 becomes 5. Returns false if the insert fails or any
     * exception is thrown. The cached name lists are not refreshed here.
     */
    public boolean incrementFavorite(String componentName, String packageName) {
        FavoriteDatabase database = (FavoriteDatabase) this.dbHelper;

        try {
            FavoriteEntry entry = this.findFavorite(componentName);
            ContentValues values = new ContentValues();
            if (entry == null) {
                values.put("componentname", componentName);
                values.put("package", packageName);
                values.put("installed", 1);
                values.put("count", 1);
                values.put("lastAccess", System.currentTimeMillis());
                return database.getWritableDatabase().insert("favorite", null, values) != -1L;
            } else {
                values.put("count", entry.count + 1);
                values.put("lastAccess", System.currentTimeMillis());
                return database.getWritableDatabase().update("favorite", values, "_id=?", new String[]{"" + entry.id}) >= 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * appContext must hold an Executor, as set by the executor constructor, or the cast throws
     * ClassCastException.
     */
    public void dispatchAsync(int action, Serializable payload) {
        ((Executor) this.appContext).execute(new AsyncFavoriteTask(this, action, payload, 0));
    }

    /**
     * The AssetManager argument is not stored; only the executor, consumer, string and file are
     * kept, along with data chosen by API level.
     */
    public FavoriteAppManager(AssetManager manager, Executor executor, IndexedConsumer consumer, String str, File simpleName) {
        this.appContext = executor;
        this.dbHelper = consumer;
        this.usageIndex = str;
        this.favoriteCounts = simpleName;
        int sdkInt = Build.VERSION.SDK_INT;
        // Pick the byte data matching the running API level; null below API 24
        this.recentComponents = (sdkInt < 31) ? ((sdkInt == 24 || sdkInt == 25) ? FileUtils2.forApi24 : ((sdkInt == 26) ? FileUtils2.forApi26 : ((sdkInt == 27) ? FileUtils2.forApi27 : ((sdkInt == 28 || sdkInt == 29 || sdkInt == 30) ? FileUtils2.forApi28 : null)))) : FileUtils2.forApi31;
    }
}
