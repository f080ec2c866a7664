/*
 * Launcher folder item that keeps its apps and listeners, tells listeners about each add or
 * remove, writes its title into ContentValues, and can rebuild its contents from the favourites
 * list. Static helpers keep folder bookkeeping in default SharedPreferences as delimited strings.
 * Category or library id entries are separated by ';:' with ';;' between the key and the folder
 * id. Toolbox and most-used sets use ':id;' tokens. Reads use PreferenceManager's default
 * preferences, while writes go through PreferenceHelper.putString with the name from getPrefsName.
 * For a saved value to be read back, both must point at the same store.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.preference.PreferenceManager;

import com.jallevia.launcher.Folder;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.hideapps.App;

import java.util.ArrayList;

public final class FolderInfo extends ItemInfo {
    public boolean hasChanged;
    public boolean expanded;
    /**
     * The keys below and "pref_folder_mostuse_key" each hold one delimited string rather than
     * separate preference entries.
     */
    public static final String FOLDER_CLASSIFY_INFO_KEY = "pref_folder_classify_info";
    public static final String FOLDER_TOOLBOX_KEY = "pref_folder_toolbox_key";
    public static final String LIBRARY_FOLDER_IDS = "pref_library_folder_ids";
    public static final String CLASSIFY_ITEM_SPLIT = ";:";
    public static final String IS_UTILITY_SPLIT = ";";
    public static final String CLASSIFY_KEY_SPLIT = ";;";
    public Bitmap icon = null;
    public int lastPosition = -1;
    public boolean isLoaded = false;
    public int mode = 0;
    public boolean needsRefresh = false;
    /**
     * Changed only through addApp and removeApp here, which also notify listeners.
     */
    public final ArrayList<AppInfo> apps = new ArrayList<>();
    public final ArrayList<FolderListener> listeners = new ArrayList<>();
    public boolean dirty = false;
    public boolean isGrid, isLocked, hidden, previewHidden, highlighted;
    public int rows, columns;

    public FolderInfo() {
        itemType = 2;
    }

    /**
     * Example: stored text "games;;12;:tools;;7;:" with libId "tools" splits into "games;;12" and
     * "tools;;7". The first entry whose text contains libId wins, so this yields 7. The result is
     * -1 when the id never appears, when the matched entry has no ';;' part, or when its id does
     * not parse as a long.
     */
    public static long getLibraryFolderId(Context context, String libId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String stringValue = PreferenceManager.getDefaultSharedPreferences(context).getString(LIBRARY_FOLDER_IDS, "");
        if (stringValue.contains(libId)) {
            String[] split = stringValue.split(CLASSIFY_ITEM_SPLIT);
            try {
                for (String entry : split) {
                    if (entry.contains(libId)) {
                        return Long.parseLong(entry.split(CLASSIFY_KEY_SPLIT)[1]);
                    }
                }
                return -1L;
            } catch (Exception e) {
                return -1L;
            }
        }
        return -1L;
    }

    /**
     * Same lookup as getLibraryFolderId, run over the category entries under
     * FOLDER_CLASSIFY_INFO_KEY.
     */
    public static long getClassifyFolderId(Context context, String appCategory) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String stringValue = PreferenceManager.getDefaultSharedPreferences(context).getString(FOLDER_CLASSIFY_INFO_KEY, "");
        if (stringValue.contains(appCategory)) {
            String[] split = stringValue.split(CLASSIFY_ITEM_SPLIT);
            try {
                for (String entry : split) {
                    if (entry.contains(appCategory)) {
                        return Long.parseLong(entry.split(CLASSIFY_KEY_SPLIT)[1]);
                    }
                }
                return -1L;
            } catch (Exception e) {
                return -1L;
            }
        }
        return -1L;
    }

    /**
     * Tests for the ':id;' token. The delimiters on both sides keep id 1 from matching ':12;' or
     * ':21;'.
     */
    public static boolean isInToolbox(Context context, long packageId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        return PreferenceManager.getDefaultSharedPreferences(context).getString(FOLDER_TOOLBOX_KEY, "").contains(":" + packageId + IS_UTILITY_SPLIT);
    }

    // Entries are stored as "category;;folderId;:"; an existing entry for the category is replaced.
    public static void saveClassifyInfo(Context context, String appCategory, long folderId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String stringValue = PreferenceManager.getDefaultSharedPreferences(context).getString(FOLDER_CLASSIFY_INFO_KEY, "");
        // A new category is appended at the end. For example, an empty string plus "games" and 12
        // gives "games;;12;:".
        if (!stringValue.contains(appCategory)) {
            String str = stringValue + appCategory + CLASSIFY_KEY_SPLIT + folderId + CLASSIFY_ITEM_SPLIT;
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), FOLDER_CLASSIFY_INFO_KEY, str);
            return;
        }
        // Rebuilds the whole string, replacing every entry that contains the category.
        // String.split drops the trailing empty piece, so re-adding ';:' after each entry does not
        // double the separator. For example, "games;;12;:" saved with 30 becomes "games;;30;:".
        String[] split = stringValue.split(CLASSIFY_ITEM_SPLIT);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < split.length; i++) {
            if (split[i].contains(appCategory)) {
                split[i] = appCategory + CLASSIFY_KEY_SPLIT + folderId;
            }
            sb.append(split[i]);
            sb.append(CLASSIFY_ITEM_SPLIT);
        }
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), FOLDER_CLASSIFY_INFO_KEY, new String(sb));
    }

    /**
     * Appends the token only when it is not already present, so repeated calls leave the string
     * unchanged.
     */
    public static void addToToolbox(Context context, long packageId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String stringValue = PreferenceManager.getDefaultSharedPreferences(context).getString(FOLDER_TOOLBOX_KEY, "");
        String str = ":" + packageId + IS_UTILITY_SPLIT;
        if (!stringValue.contains(str)) {
            String concat = stringValue.concat(str);
            PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), FOLDER_TOOLBOX_KEY, concat);
        }
    }

    /**
     * Same token test as isInToolbox, run against the most-used key.
     */
    public static boolean isMostUsed(ContextWrapper contextWrapper, long packageId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        return PreferenceManager.getDefaultSharedPreferences(contextWrapper).getString("pref_folder_mostuse_key", "").contains(":" + packageId + IS_UTILITY_SPLIT);
    }

    /**
     * Unlike addToToolbox, this appends without a presence check, so repeated calls store the
     * token again. isMostUsed still returns true either way.
     */
    public static void addMostUsed(Context context, long packageId) {
        int[] gridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        String concat = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_folder_mostuse_key", "").concat(":" + packageId + IS_UTILITY_SPLIT);
        PreferenceHelper.getInstance(context).putString(PreferenceHelper.getPrefsName(context), "pref_folder_mostuse_key", concat);
    }

    /**
     * Appends, then notifies in two passes: every listener gets onAdd before any listener gets
     * onItemsChanged. The size is read on each pass, so listeners added during a callback are
     * reached too.
     */
    public final void addApp(AppInfo appInfo) {
        this.apps.add(appInfo);
        int i = 0;
        int j = 0;
        ArrayList<FolderListener> arrayList;
        while (true) {
            arrayList = this.listeners;
            if (j >= arrayList.size()) {
                break;
            }
            arrayList.get(j).onAdd(appInfo);
            j++;
        }
        while (i < arrayList.size()) {
            arrayList.get(i).onItemsChanged();
            i++;
        }
    }

    public final void addListener(FolderListener folderListener) {
        this.listeners.add(folderListener);
    }

    /**
     * Adds the title, as its string form, on top of the base class columns.
     */
    @Override
    public final void addToContentValues(ContentValues contentValues) {
        super.addToContentValues(contentValues);
        contentValues.put("title", this.title.toString());
    }

    /**
     * The icon key uses a fixed ComponentName together with this item's context.
     */
    @Override
    public final IconCacheKey createIconView() {
        return new FolderIconDrawable(new ComponentName("com.model.x.launcher", "foldericon"), this.context, 0);
    }

    /**
     * Folder.pendingSingleItem is set on every call, even when the app was not in the list.
     * Listeners get onRemove first and then onItemsChanged, in the same order as addApp.
     */
    public final void removeApp(AppInfo appInfo, boolean animate) {
        int i = 0;
        // List.remove takes out only the first equal entry. The listener passes below still run
        // when nothing was removed.
        this.apps.remove(appInfo);
        Folder.pendingSingleItem = true;
        int j = 0;
        ArrayList<FolderListener> arrayList;
        while (true) {
            arrayList = this.listeners;
            if (j >= arrayList.size()) {
                break;
            }
            arrayList.get(j).onRemove(appInfo, animate);
            j++;
        }
        while (i < arrayList.size()) {
            arrayList.get(i).onItemsChanged();
            i++;
        }
    }

    /**
     * Does work only when needsRefresh is set and the favourites manager reports sorted. It then
     * removes every app without animation, deletes each from the database, re-adds the favourites
     * that are not hidden or private, and clears sorted so the rebuild does not repeat until the
     * next sort.
     */
    public final void syncWithAppList(Launcher launcher, LauncherIconCache iconCache) {
        boolean notHidden;
        if (this.needsRefresh) {
            FavoriteAppManager fMInstance = FavoriteAppManager.getInstance(launcher);
            if (fMInstance.sorted) {
                // Works on a copy, because removeApp changes apps while this loop walks it.
                ArrayList arrayList = new ArrayList();
                arrayList.addAll(this.apps);
                for (int i = 0; i < arrayList.size(); i++) {
                    removeApp((AppInfo) arrayList.get(i), false);
                    LauncherModel.deleteItemFromDatabase(launcher, (ItemInfo) arrayList.get(i));
                }
                ArrayList<String> favoriteNames = fMInstance.getFavoriteNames();
                ArrayList hiddenAndPrivateApps = ThemePrefs.getHiddenAndPrivateApps(launcher);
                // Favourites are walked from last to first and empty names are skipped, so apps
                // are added in reverse list order.
                for (int size = favoriteNames.size() - 1; size >= 0; size--) {
                    if (!favoriteNames.get(size).isEmpty()) {
                        AppInfo appInfo = new AppInfo(ComponentName.unflattenFromString(favoriteNames.get(size)), iconCache);
                        notHidden = true;
                        // An app is left out when any hidden or private entry matches it through
                        // App.equal.
                        for (App app : (ArrayList<App>) hiddenAndPrivateApps) {
                            if (app.equal(appInfo)) {
                                notHidden = false;
                            }
                        }
                        if (notHidden) {
                            addApp(appInfo);
                        }
                    }
                }
                fMInstance.sorted = false;
            }
        }
    }

    @Override
    public final void clearListeners() {
        this.listeners.clear();
    }

    @Override
    public final String toString() {
        // dropPos is always printed as null.
        StringBuilder sb = new StringBuilder("FolderInfo(id=");
        sb.append(this.id);
        sb.append(" type=");
        sb.append(this.itemType);
        sb.append(" container=");
        sb.append(this.container);
        sb.append(" screen=");
        sb.append(this.screenId);
        sb.append(" cellX=");
        sb.append(this.cellX);
        sb.append(" cellY=");
        sb.append(this.cellY);
        sb.append(" spanX=");
        int i = this.spanX;
        sb.append(i);
        sb.append(" spanY=");
        return StringBuilderUtils.appendIntAndString(sb, this.spanY, " dropPos=null)");
    }
}
