/*
 * Runs one full load on the calling thread. It starts with the provider's default workspace, then
 * loads installed apps, widget providers and the favorites table. Each step writes into
 * LauncherModel's shared lists under LauncherModel.lock. stopLocked sets stopped, which the app
 * and favorites loops check as they go. A stop before the favorites step ends means nothing is
 * posted. Binding runs on LauncherModel.mainHandler and only goes ahead if the callbacks captured
 * at construction are still current. It clears every workspace and hotseat page, binds items and
 * apps, then marks the model loaded.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;

import com.jallevia.launcher.CellLayout;
import com.jallevia.launcher.CustomAppWidget;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppWidgetProviderInfo;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.compat.AppWidgetManagerCompat;
import com.jallevia.launcher.compat.LauncherActivityInfoCompat;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.compat.UserManagerCompat;
import com.jallevia.launcher.widget.CustomWidgetRegistry;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * One load of the model, run on the worker thread: the installed apps, then the favorites rows,
 * then both are bound on the main thread to the callbacks that were current when it started. A
 * newer load stops it, and its results are then dropped.
 */
public final class ModelState implements Runnable {
    public static Bitmap settingsIcon;
    public static Bitmap launcherSettingIcon;
    public static Bitmap themeIcon;
    public final LauncherModel model;
    public final Context context;
    /**
     * Captured once at construction. getActiveCallbacks compares against it to tell whether the
     * launcher changed during the load.
     */
    public final ModelCallbacks callbacks;
    /**
     * These four flags start true and are cleared together only at the end of a completed bind.
     */
    public boolean isLoading = true;
    public boolean isBusy = true;
    public boolean busy = true;
    public boolean pending = true;
    /**
     * Set by stopLocked. The app and favorites loops poll it, so a stop takes effect at the next
     * app or row.
     */
    public boolean stopped;

    public ModelState(LauncherModel model, Context context) {
        this.model = model;
        this.context = context;
        this.callbacks = (ModelCallbacks) model.callbacks.get();
    }

    public void stopLocked() {
        this.stopped = true;
    }

    /**
     * Returns old only when this load is not stopped and the model's reference still points at
     * that very object. A stopped load, a cleared or missing reference, or a newer callbacks
     * object each give null.
     */
    public ModelCallbacks getActiveCallbacks(ModelCallbacks old) {
        synchronized (LauncherModel.lock) {
            if (this.stopped || this.model.callbacks == null) {
                return null;
            }
            Object current = this.model.callbacks.get();
            // This is an identity check, so a different callbacks object counts as a change even
            // if it looks the same.
            return current != null && current == old ? old : null;
        }
    }

    public ModelCallbacks tryGetCallbacks(ModelCallbacks old) {
        return getActiveCallbacks(old);
    }

    public LauncherCallbacks resolveCallbacks(LauncherCallbacks old) {
        return (LauncherCallbacks) getActiveCallbacks((ModelCallbacks) old);
    }

    @Override
    public void run() {
        // Runs before the favorites query, so whatever it writes is read by this same load.
        LauncherProvider provider = LauncherAppState.launcherProvider;
        if (provider != null) {
            provider.loadDefaultWorkspace(0, this.model.iconCache);
        }
        // loadAllApps and loadWorkspace check stopped, but loadWidgetProviders always runs to its
        // end.
        loadAllApps();
        loadWidgetProviders();
        final ArrayList bindItems = loadWorkspace();
        // Null means the load was stopped. Nothing is posted, and the four flags and the model's
        // loaded state stay as they were.
        if (bindItems == null) {
            return;
        }
        final ArrayList apps;
        // The app list is copied under the lock, so the main thread binds a snapshot that a later
        // load cannot change mid-bind.
        synchronized (LauncherModel.lock) {
            apps = new ArrayList(this.model.appList.data);
        }
        LauncherModel.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checked again on the main thread. A stop or a different callbacks object since
                // the load began turns this bind into a no-op.
                ModelCallbacks active = getActiveCallbacks(callbacks);
                if (active == null) {
                    return;
                }
                Launcher launcher = (Launcher) active;
                // Every CellLayout page of both the workspace and the hotseat is emptied first, so
                // items from an earlier bind are not shown twice.
                for (ViewGroup pages : new ViewGroup[] {launcher.workspace, launcher.hotseat}) {
                    for (int i = 0; i < pages.getChildCount(); i++) {
                        if (pages.getChildAt(i) instanceof CellLayout) {
                            ((CellLayout) pages.getChildAt(i)).removeAllItems();
                        }
                    }
                }
                // Bind order: the workspace items, then the app list, then finishBindingItems.
                launcher.bindItems(bindItems);
                launcher.bindAppList(apps);
                launcher.finishBindingItems();
                // Hands over the widget sections that loadWidgetProviders built during this load.
                launcher.pendingWidgetSection = model.widgetSections;
                new LauncherTask3(launcher, 1).run();
                synchronized (LauncherModel.lock) {
                    // The flags and model state change under the same lock the worker uses for the
                    // shared lists.
                    isLoading = isBusy = busy = pending = false;
                    model.loaded = model.isLoaded = true;
                    model.needsReload = false;
                }
            }
        });
    }

    /**
     * Builds an AppInfo for each activity returned for the current user, sorts them with
     * APP_COMPARATOR, and replaces the model's app list in one locked step.
     */
    public void loadAllApps() {
        UserHandleCompat user = UserHandleCompat.myUserHandle();
        List activities = UserManagerCompat.getInstance(this.context).getActivityList(null, user);
        ArrayList apps = new ArrayList();
        for (Object activity : activities) {
            // A stop in the middle returns before the shared list is touched, so the previous app
            // list stays intact.
            if (this.stopped) {
                return;
            }
            apps.add(new AppInfo(this.context, (LauncherActivityInfoCompat) activity, user, this.model.iconCache));
        }
        // Sorting happens outside the lock, so the lock is held only for the clear and addAll.
        Collections.sort(apps, LauncherModel.APP_COMPARATOR);
        synchronized (LauncherModel.lock) {
            this.model.appList.data.clear();
            this.model.appList.data.addAll(apps);
        }
    }

    /**
     * Groups installed providers by package, each sized against one grid cell. It then builds the
     * widget sections: one for this app, holding its custom widgets plus four built-in ids, and
     * one per provider package.
     */
    public void loadWidgetProviders() {
        HashMap<String, List<AppWidgetProviderInfo>> providers = new HashMap<>();
        DisplaySettings grid = (DisplaySettings) LauncherAppState.holder.value.profile.metrics;
        for (AppWidgetProviderInfo info : AppWidgetManager.getInstance(this.context).getInstalledProviders()) {
            // Keyed by package name, so all of an app's widgets land in one list.
            List<AppWidgetProviderInfo> list = providers.get(info.provider.getPackageName());
            if (list == null) {
                list = new ArrayList<>();
                providers.put(info.provider.getPackageName(), list);
            }
            // Each provider is sized against one cell: availableWidthPx / numColumns by
            // availableHeightPx / numRows. Example: 1080 / 5 = 216 px wide, truncated to int.
            list.add(LauncherAppWidgetProviderInfo.fromProviderInfo(info, (int) (grid.availableWidthPx / grid.numColumns), (int) (grid.availableHeightPx / grid.numRows)));
        }
        synchronized (LauncherModel.lock) {
            // The map is cleared and refilled in one lock hold, so a reader holding the lock sees
            // either the old set or the new one.
            LauncherModel.widgetProviders.clear();
            LauncherModel.widgetProviders.putAll(providers);
        }
        WidgetSectionData sections = new WidgetSectionData();
        ArrayList<WidgetItem> ownWidgets = new ArrayList<>();
        AppWidgetManagerCompat widgetManager = AppWidgetManagerCompat.getInstance(this.context);
        for (CustomAppWidget widget : CustomWidgetRegistry.getInstance().getWidgets(this.context)) {
            ownWidgets.add(new WidgetItem(LauncherAppWidgetProviderInfo.fromCustomWidget(widget), widgetManager));
        }
        // Each built-in id becomes an AppWidgetItem of item type 5. The search widget spans 4x1,
        // and the others use WidgetDefaults.defaultSize.
        for (int customWidgetId : new int[]{SearchWidgetView.WIDGET_TYPE, 8087, 8091, -1002}) {
            AppWidgetItem item = new AppWidgetItem(customWidgetId, 5);
            item.spanX = item.minSpanX = customWidgetId == SearchWidgetView.WIDGET_TYPE ? 4 : WidgetDefaults.defaultSize.x;
            item.spanY = item.minSpanY = customWidgetId == SearchWidgetView.WIDGET_TYPE ? 1 : WidgetDefaults.defaultSize.y;
            ownWidgets.add(new WidgetItem(item));
        }
        // Each section is sorted by WidgetItem's natural order before it is stored.
        Collections.sort(ownWidgets);
        sections.sourceSections.put(new WidgetPackageInfo(this.context.getPackageName()), ownWidgets);
        // A list is created only when a provider is added to it, so none is empty and get(0)
        // always finds an entry.
        for (List<AppWidgetProviderInfo> list : providers.values()) {
            ArrayList<WidgetItem> appWidgets = new ArrayList<>();
            for (AppWidgetProviderInfo info : list) {
                appWidgets.add(new WidgetItem((LauncherAppWidgetProviderInfo) info, widgetManager));
            }
            Collections.sort(appWidgets);
            sections.sourceSections.put(new WidgetPackageInfo(list.get(0).provider.getPackageName()), appWidgets);
        }
        sections.loadSections(sections.sourceSections, sections.sections);
        // Picked up by the bind step in run, which gives it to the launcher.
        this.model.widgetSections = sections;
    }

    /**
     * A shortcut's icon named by its package and full resource name; null (the app's default icon
     * then) when either is gone.
     */
    public Bitmap loadIcon(String packageName, String resourceName) {
        try {
            Resources res = this.context.getPackageManager().getResourcesForApplication(packageName);
            // The full "package:type/name" form needs no separate type or package. getIdentifier
            // returns 0 for an unknown name, and a null decode makes the method return null.
            Bitmap icon = BitmapFactory.decodeResource(res, res.getIdentifier(resourceName, null, null));
            return icon == null ? null : LauncherUtilities.drawableToBitmap(new BitmapDrawable(res, icon), this.context);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Reads every favorites row into the model's lists. Returns the items on the desktop and the
     * dock, folders holding their apps, or null when the load was stopped.
     */
    public ArrayList loadWorkspace() {
        ContentResolver resolver = this.context.getContentResolver();
        ArrayList items = new ArrayList();
        HashMap<Long, FolderInfo> folderMap = new HashMap<>();
        ArrayList children = new ArrayList();
        // No selection or sort order is given, so rows arrive in provider order; that is why
        // children and items are sorted later.
        Cursor c = resolver.query(LauncherModel.favoritesUri(), null, null, null, null);
        if (c != null) {
            try {
                // getColumnIndex gives -1 for a missing column. The title, icon and provider reads
                // check for that; the other columns must exist.
                int idIndex = c.getColumnIndex("_id");
                int typeIndex = c.getColumnIndex("itemType");
                int containerIndex = c.getColumnIndex("container");
                int screenIndex = c.getColumnIndex("screen");
                int cellXIndex = c.getColumnIndex("cellX");
                int cellYIndex = c.getColumnIndex("cellY");
                int spanXIndex = c.getColumnIndex("spanX");
                int spanYIndex = c.getColumnIndex("spanY");
                int intentIndex = c.getColumnIndex("intent");
                int titleIndex = c.getColumnIndex("title");
                int iconIndex = c.getColumnIndex("icon");
                int iconTypeIndex = c.getColumnIndex("iconType");
                int widgetIdIndex = c.getColumnIndex("appWidgetId");
                int providerIndex = c.getColumnIndex("appWidgetProvider");
                // The stop check sits in the loop condition, so reading ends after the current
                // row.
                while (c.moveToNext() && !this.stopped) {
                    int itemType = c.getInt(typeIndex);
                    ItemInfo info;
                    // Types 0 and 1 become AppInfo from the stored intent URI, 2 and -4 become
                    // folders, and 4, 5 and 7 become widget items. Every other type is skipped.
                    if (itemType == 0 || itemType == 1) {
                        Intent intent;
                        try {
                            intent = Intent.parseUri(c.getString(intentIndex), 0);
                        } catch (URISyntaxException | NullPointerException e) {
                            continue;
                        }
                        AppInfo app = this.model.appInfoFromIntent(intent);
                        if (app == null) {
                            // A type 0 row that names a component matching no app is dropped. Any
                            // other miss becomes a standalone AppInfo built from the row's own
                            // data.
                            if (itemType == 0 && intent.getComponent() != null) {
                                continue;
                            }
                            app = new AppInfo();
                            app.intent = intent;
                            // Without a component, only the intent's package is kept, with an
                            // empty class name.
                            app.componentName = intent.getComponent() != null ? intent.getComponent() : new ComponentName(ItemInfo.getPackageName(intent), "");
                            byte[] icon = iconIndex >= 0 ? c.getBlob(iconIndex) : null;
                            String iconResource = c.getString(c.getColumnIndex("iconResource"));
                            // Icon precedence is the stored blob, then the named resource through
                            // loadIcon, then the icon cache's default bitmap. loadIcon can still
                            // return null.
                            app.icon = icon != null ? BitmapFactory.decodeByteArray(icon, 0, icon.length) : iconResource != null ? loadIcon(c.getString(c.getColumnIndex("iconPackage")), iconResource) : this.model.iconCache.getDefaultBitmap(app.user);
                        } else if (c.getInt(iconTypeIndex) == 1 && c.getBlob(iconIndex) != null) {
                            // For a matched app, only iconType 1 with a stored blob replaces its
                            // icon.
                            byte[] icon = c.getBlob(iconIndex);
                            app.icon = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                        }
                        String title = titleIndex >= 0 ? c.getString(titleIndex) : null;
                        // A null or empty stored title keeps the app's existing title.
                        if (title != null && title.length() > 0) {
                            app.title = title;
                        }
                        app.itemType = itemType;
                        info = app;
                    } else if (itemType == 2 || itemType == -4) {
                        FolderInfo folder = new FolderInfo();
                        folder.title = titleIndex >= 0 ? c.getString(titleIndex) : null;
                        // Only iconType 2 carries a custom folder icon.
                        byte[] icon = c.getInt(iconTypeIndex) == 2 ? c.getBlob(iconIndex) : null;
                        if (icon != null) {
                            folder.icon = BitmapFactory.decodeByteArray(icon, 0, icon.length);
                        }
                        info = folder;
                    } else if (itemType == 4 || itemType == 5 || itemType == 7) {
                        String provider = providerIndex >= 0 ? c.getString(providerIndex) : null;
                        AppWidgetItem widget = new AppWidgetItem(c.getInt(widgetIdIndex), itemType);
                        // A null or empty provider leaves provider null, and unflattenFromString
                        // also returns null for a string without '/'.
                        widget.provider = provider == null || provider.length() == 0 ? null : ComponentName.unflattenFromString(provider);
                        info = widget;
                    } else {
                        continue;
                    }
                    info.itemType = itemType;
                    info.id = c.getLong(idIndex);
                    info.container = c.getLong(containerIndex);
                    info.screenId = c.getLong(screenIndex);
                    info.cellX = c.getInt(cellXIndex);
                    info.cellY = c.getInt(cellYIndex);
                    // Apps keep their default span; only folders and widgets read spanX and spanY
                    // from the row.
                    if (!(info instanceof AppInfo)) {
                        info.spanX = c.getInt(spanXIndex);
                        info.spanY = c.getInt(spanYIndex);
                    }
                    if (info instanceof FolderInfo) {
                        // Every folder is indexed by id wherever it lives, so the children below
                        // can find their folder.
                        folderMap.put(Long.valueOf(info.id), (FolderInfo) info);
                    }
                    // Only the two top-level containers go straight into items. A positive
                    // container is treated as a folder id, and only apps are kept there as
                    // children.
                    if (info.container == -100L || info.container == -101L) {
                        items.add(info);
                    } else if (info.container > 0L && info instanceof AppInfo) {
                        children.add(info);
                    }
                }
            } finally {
                c.close();
            }
        }
        ArrayList screenIds = new ArrayList();
        // Screen ids are ordered by screenRank, so pages bind in rank order.
        Cursor screens = resolver.query(LauncherModel.screensUri(), null, null, null, "screenRank");
        if (screens != null) {
            try {
                int idIndex = screens.getColumnIndex("_id");
                while (screens.moveToNext()) {
                    screenIds.add(Long.valueOf(screens.getLong(idIndex)));
                }
            } finally {
                screens.close();
            }
        }
        // Checked after both cursors are closed. A stop here leaves every shared list as it was.
        if (this.stopped) {
            return null;
        }
        // Children are sorted by position first, so each folder receives its apps in order.
        Collections.sort(children, LauncherModel.POSITION_COMPARATOR);
        // Every shared list and map is cleared and rebuilt within this single lock hold.
        synchronized (LauncherModel.lock) {
            LauncherModel.allItems.clear();
            LauncherModel.folders.clear();
            ((ItemMap) LauncherModel.BG_DATA.itemsById).clear();
            ((ItemMap) LauncherModel.BG_DATA.foldersById).clear();
            ((ArrayList) LauncherModel.BG_DATA.workspaceItems).clear();
            ((ArrayList) LauncherModel.BG_DATA.appWidgets).clear();
            ((ArrayList) LauncherModel.BG_DATA.screenIds).clear();
            ((ArrayList) LauncherModel.BG_DATA.screenIds).addAll(screenIds);
            for (Object item : items) {
                LauncherModel.trackItem((ItemInfo) item);
            }
            for (FolderInfo folder : folderMap.values()) {
                // Folders in container -200 are not in items, so they are tracked here separately.
                if (folder.container == -200L) {
                    LauncherModel.trackItem(folder);
                }
            }
            for (Object child : children) {
                // A child whose folder row is missing is left out of the model entirely.
                FolderInfo folder = folderMap.get(Long.valueOf(((ItemInfo) child).container));
                if (folder != null) {
                    folder.apps.add((AppInfo) child);
                    LauncherModel.allItems.add(child);
                    ((ItemMap) LauncherModel.BG_DATA.itemsById).put(((ItemInfo) child).id, child);
                }
            }
        }
        // This sort only orders the returned list for binding; the tracking above used row order.
        Collections.sort(items, LauncherModel.POSITION_COMPARATOR);
        return items;
    }
}
