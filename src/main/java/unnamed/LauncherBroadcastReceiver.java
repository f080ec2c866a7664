/*
 * Turns launcher broadcasts into changes on one Launcher instance, and the mode fixed at
 * construction picks between two handlers. In mode 0 the intent action selects a branch. Branches
 * build a drawer folder from a list of components, update folders after hidden-app changes, and
 * react to wallpaper, theme and icon-pack changes. Others edit a single icon, add or drop widgets,
 * place shortcuts, or open and close the control-center panel. Any other mode closes the window's
 * panels and looks at the reason of a close-system-dialogs broadcast. Branches act directly on the
 * Launcher's views, icon cache and model, and persist settings through CollectionUtils3,
 * ThemePrefs and shared preferences.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.appwidget.AppWidgetProviderInfo;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.editlib.ChangeIconPreference;
import com.welrovan.theme.store.util.WallpaperUtils;
import com.model.x.launcher.R;
import com.jallevia.draggablegridviewpager.DraggableGridViewPagerTestActivity;
import com.jallevia.launcher.BubbleTextView;
import com.jallevia.launcher.InstallShortcutReceiver;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherAppWidgetProviderInfo;
import com.jallevia.launcher.LauncherApplication;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PreviewIconContainer;
import com.jallevia.launcher.compat.UserHandleCompat;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.hideapps.App;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.slidingmenu.lib.SlidingMenu;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds no state besides its two final fields, so one instance can handle every broadcast it
 * receives without setup between calls.
 */
public final class LauncherBroadcastReceiver extends BroadcastReceiver {
    /**
     * 0 selects the action dispatcher in onReceive; every other value selects the close-panels
     * handler.
     */
    public final int mode;
    /**
     * Target of every branch; its fields such as workspace, appsCustomizeView and iconCache are
     * used directly.
     */
    public final Launcher launcher;

    public LauncherBroadcastReceiver(Launcher launcher, int i) {
        super();
        this.mode = i;
        this.launcher = launcher;
    }

    /**
     * Runs at most one branch per broadcast; in mode 0 a null intent is ignored, and an action
     * matching no branch changes nothing.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        View view;
        switch (this.mode) {
            case 0:
                if (intent != null) {
                    String action = intent.getAction();
                    if (TextUtils.equals(action, "com.model.x.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT")) {
                        ArrayList<ComponentName> arrayList = intent.getParcelableArrayListExtra("intent_key_apps");
                        String stringExtra = intent.getStringExtra("intent_key_title");
                        ArrayList appInfoList = new ArrayList();
                        // Null entries are skipped, so foldSize counts only usable components and
                        // can be smaller than the sent list.
                        for (ComponentName componentName : arrayList) {
                            if (componentName != null) {
                                FolderAppItem appInfo = new FolderAppItem(componentName, this.launcher.userHandle);
                                appInfoList.add(appInfo);
                            }
                        }
                        int foldSize = appInfoList.size();
                        // With no usable component, no folder row or model entry is created at
                        // all.
                        if (foldSize > 0) {
                            FolderInfo folderInfo2 = new FolderInfo();
                            // A missing title becomes an empty string rather than a null folder
                            // title.
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                            folderInfo2.title = stringExtra;
                            // Stores the folder in container -200 at screen 0, cell (0, 0); the id
                            // read from folderInfo2 afterwards is used as the container of every
                            // child row, so this call comes first.
                            LauncherModel.addFolder(this.launcher, folderInfo2, -200L, 0L, 0, 0);
                            // Grid width grows with the app count: 3 apps give 2 columns, 7 give
                            // 3, and 12 give 4.
                            int column = 4;
                            if (foldSize < 5) {
                                column = 2;
                            } else if (foldSize < 10) {
                                column = 3;
                            }
                            // Each app's two grid values are j / column and j % column, in list
                            // order; with 7 apps and 3 columns, the app at j = 5 gets 1 and 2.
                            for (int j = 0; j < foldSize; j++) {
                                int i2 = j % column;
                                FolderAppItem appInfo2 = (FolderAppItem) appInfoList.get(j);
                                LauncherModel.addItemToDatabase(this.launcher, appInfo2, folderInfo2.id, 0L, j / column, i2);
                                folderInfo2.addApp(appInfo2);
                            }
                            // Adds the folder to the static folders map under its id, next to the
                            // database rows written above, before the refresh runs.
                            LauncherModel.folders.put(folderInfo2.id, folderInfo2);
                            LoadTaskHolder.refreshAll();
                            // The extra chooses a full drawer refresh; otherwise only the sent
                            // components go to updateApps, with an empty second list.
                            if (intent.getBooleanExtra("extra_refresh_allapps_view", false)) {
                                this.launcher.refreshAppsView();
                            } else {
                                this.launcher.appsCustomizeView.updateApps(arrayList, new ArrayList());
                            }
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_HIDE_APPS_CHANGE")) {
                        ArrayList<Integer> hideChangedFolderIds = intent.getIntegerArrayListExtra("extra_hide_apps_change_folder_ids");
                        // Nothing happens unless at least one folder id is sent.
                        if (hideChangedFolderIds != null && hideChangedFolderIds.size() != 0) {
                            ArrayList<ComponentName> hideChangedFolderContents = intent.getParcelableArrayListExtra("extra_hide_apps_change_folder_contents");
                            int folderSize2 = hideChangedFolderIds.size();
                            // One runnable per folder index is posted to the workspace, each given
                            // both whole lists and its index j, so the updates run later on the
                            // workspace's message queue in list order; with no workspace each
                            // update is dropped.
                            for (int j = 0; j < folderSize2; j++) {
                                if (this.launcher.workspace != null) {
                                    this.launcher.workspace.post(new FolderUpdateRunnable(this, hideChangedFolderIds, j, hideChangedFolderContents));
                                }
                            }
                        }
                    } else if (action.equals("android.intent.action.WALLPAPER_CHANGED")) {
                        // Starts task 20 in the background, then resets the color wallpaper value
                        // and reloads wallpaper and layout on this thread.
                        TaskExecutor.execute(new TaskRunner(20, this));
                        // CollectionUtils3.putInt takes the value first, then the preference file
                        // and key, unlike putString, which takes the value last; this write
                        // replaces any color stored by the action_update_color_wallpaper branch.
                        CollectionUtils3.editor(this.launcher).putInt(16777215, CollectionUtils3.prefsName(this.launcher), "pref_desktop_kk_color_wallpaper");
                        this.launcher.refreshWallpaper();
                        if (this.launcher.wallpaperHelper != null) {
                            this.launcher.wallpaperHelper.reload();
                        }
                        this.launcher.reloadLayout();
                        // Hot words on the overlay are refreshed only when this flag is set, by
                        // posting to the overlay view's queue; any Throwable from the overlay is
                        // swallowed so it does not escape onReceive.
                        if (LauncherUtilities.isIconLabelEnabled) {
                            try {
                                if (OverlayService.instance != null && (view = OverlayService.instance.overlayView) != null) {
                                    view.post(new ApplyHotWordsTask(0, view));
                                }
                            } catch (Throwable ignored) {
                            }
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_GESTURE_COVER_WIDGET_EVENT")) {
                        ComponentName componentName2 = intent.getParcelableExtra("extra_widget_componentname");
                        // The gesture-widget preference is a ';'-separated list of
                        // "component:widgetId" entries.
                        String string = PreferenceManager.getDefaultSharedPreferences(this.launcher).getString("KEY_GESTURE_WIDGET_CN_ID", "");
                        String flattenToString = componentName2.flattenToString();
                        // The substring test only decides whether to rewrite; the loop compares
                        // each entry's component exactly. Example: with "a/.W:5;b/.X:7;" and
                        // component a/.W, widget 5 is deleted from the host and from widgetIds,
                        // and "b/.X:7;" is saved.
                        if (string.indexOf(flattenToString) > -1) {
                            StringBuilder sb = new StringBuilder();
                            String[] split = string.split(";");
                            for (String s : split) {
                                String[] split2 = s.split(":");
                                // Entries without exactly two ':'-separated parts are neither kept
                                // nor acted on, so the rewrite drops them.
                                if (split2.length == 2) {
                                    if (!split2[0].equals(flattenToString)) {
                                        sb.append(s);
                                        sb.append(";");
                                    } else {
                                        int parseInt = Integer.parseInt(split2[1]);
                                        this.launcher.appWidgetHost.deleteAppWidgetId(parseInt);
                                        this.launcher.widgetIds.remove(Integer.valueOf(parseInt));
                                    }
                                }
                            }
                            CollectionUtils3.editor(this.launcher).putString(CollectionUtils3.prefsName(this.launcher), "KEY_GESTURE_WIDGET_CN_ID", sb.toString());
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_ADD_CUSTOM_WIDGET_EVENT")) {
                        ComponentName componentName3 = intent.getParcelableExtra("extra_widget_componentname");
                        if (componentName3 != null) {
                            // Looks up the providers of the component's package and adds the
                            // widget whose provider matches the component exactly.
                            List<AppWidgetProviderInfo> list = LauncherModel.widgetProviders.get(componentName3.getPackageName());
                            if (list != null) {
                                Iterator<AppWidgetProviderInfo> it = list.iterator();
                                while (true) {
                                    if (!it.hasNext()) {
                                        break;
                                    }
                                    AppWidgetProviderInfo info = it.next();
                                    if (TextUtils.equals(componentName3.toString(), info.provider.toString())) {
                                        // The cast assumes the provider lists in
                                        // LauncherModel.widgetProviders hold
                                        // LauncherAppWidgetProviderInfo objects.
                                        PendingAddWidgetInfo widgetItemInfo = new PendingAddWidgetInfo(this.launcher, (LauncherAppWidgetProviderInfo) info);
                                        long longExtra = intent.getLongExtra("extra_widget_screen", -1);
                                        int[] intArrayExtra = intent.getIntArrayExtra("extra_widget_cell");
                                        int[] intArrayExtra2 = intent.getIntArrayExtra("extra_widget_span");
                                        // The widget is placed only with a screen id and
                                        // two-element cell and span arrays; pendingWidgetAdd and
                                        // pendingWidgetCell are set before addWidgetToScreen,
                                        // which places it in container -100.
                                        if (longExtra != -1 && intArrayExtra2.length == 2 && intArrayExtra.length == 2) {
                                            this.launcher.pendingWidgetAdd = true;
                                            this.launcher.pendingWidgetCell = intArrayExtra;
                                            this.launcher.addWidgetToScreen(widgetItemInfo, -100, longExtra, intArrayExtra, intArrayExtra2);
                                        }
                                        // Stops at the first matching provider whether or not it
                                        // was placed.
                                        break;
                                    }
                                }
                            }
                            // When no provider matched or the extras were rejected,
                            // pendingWidgetAdd is not set here and the package's store page opens
                            // instead.
                            if (!this.launcher.pendingWidgetAdd) {
                                FeatureChecks.openMarketPage(this.launcher, componentName3.getPackageName());
                            }
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_APPLY_THEME")) {
                        String stringExtra2 = intent.getStringExtra("EXTRA_THEME_PKG");
                        String stringExtra3 = intent.getStringExtra("EXTRA_THEME_NAME");
                        // That one theme package also switches the drawer transition to SlideUp.
                        if (TextUtils.equals("com.model.x.launcher.androidL", stringExtra2)) {
                            CollectionUtils3.editor(this.launcher).putString(CollectionUtils3.prefsName(this.launcher), "pref_drawer_transition_animation", "SlideUp");
                        }
                        // Folder background: the theme named "Ocean World" gets a fixed color,
                        // otherwise night mode takes the setting_item_color resource and day mode
                        // the default folder color integer.
                        if (TextUtils.equals(stringExtra3, "Ocean World")) {
                            ThemePrefs.setFolderBackgroundColor(this.launcher, -13407359);
                        } else if (ThemePrefs.isNightModeEnabled(LauncherApplication.instance)) {
                            ThemePrefs.setFolderBackgroundColor(context, context.getResources().getColor(R.color.setting_item_color));
                        } else {
                            ThemePrefs.setFolderBackgroundColor(context, this.launcher.getResources().getInteger(R.integer.pref_def_folder_background_color));
                        }
                        // Theme package, file, name and two done flags are saved first; then the
                        // icon cache gets the new directory and package, is cleared, and the model
                        // reloads, so reloaded items cannot take icons cached under the old theme.
                        String stringExtra4 = intent.getStringExtra("EXTRA_THEME_FILE_NAME");
                        ThemePrefs.setThemePackageName(this.launcher, stringExtra2);
                        ThemePrefs.setThemeFileName(context, stringExtra4);
                        CollectionUtils3.editor(this.launcher).putString(CollectionUtils3.prefsName(this.launcher), "pref_theme_app_name", stringExtra3);
                        ThemePrefs.setThemeApplyFinished(this.launcher, Boolean.TRUE);
                        CollectionUtils3.editor(this.launcher).putBoolean(CollectionUtils3.prefsName(this.launcher), "pref_had_change_theme", true);
                        this.launcher.iconCache.themeDirectory = stringExtra4;
                        this.launcher.iconCache.setTheme(stringExtra2);
                        this.launcher.iconCache.clearCache();
                        this.launcher.model.reloadData();
                    } else if (action.equals("apply_icon_pack")) {
                        // The pack named in the icon_studio_pack default preference becomes the
                        // icon pack, and the current theme package is recorded beside it in
                        // icon_pack_prefs.
                        String packDir = PreferenceManager.getDefaultSharedPreferences(this.launcher).getString("icon_studio_pack", "");
                        ThemePrefs.setIconPackPackage(this.launcher, packDir);
                        PreferenceHelper.getInstance(this.launcher).putString("icon_pack_prefs", "icon_pack_theme", ThemePrefs.getThemePackageName(this.launcher));
                        IconPackLoader.setIconDir(packDir);
                        // After the cache refresh, each workspace app icon has its bitmap cleared
                        // and is rebound, so applyFromAppItem is not handed the old bitmap; only
                        // BubbleTextViews tagged AppInfo are touched, other children are left as
                        // they are.
                        this.launcher.iconCache.refreshIcons();
                        for (PreviewIconContainer container : this.launcher.workspace.getAllShortcutAndWidgetContainers()) {
                            for (int i = 0; i < container.getChildCount(); i++) {
                                View child = container.getChildAt(i);
                                if (child instanceof BubbleTextView && child.getTag() instanceof AppInfo) {
                                    AppInfo app = (AppInfo) child.getTag();
                                    app.icon = null;
                                    ((BubbleTextView) child).applyFromAppItem(app, this.launcher.iconCache);
                                }
                            }
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_UNREAD_UPDATE_APP")) {
                        String stringExtra5 = intent.getStringExtra("extra_app_componentname");
                        // Acts only when unread badges are enabled and the sent component string
                        // is contained in the unread package value; a count of 0 is not pushed.
                        if (Launcher.unreadEnabled && Launcher.unreadPackage != null && Launcher.unreadPackage.contains(stringExtra5)) {
                            int unreadCount = this.launcher.getUnreadCount();
                            if (unreadCount != 0) {
                                this.launcher.setUnreadCount(unreadCount, Launcher.unreadPackage);
                            }
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_GROUPS_CHANGE")) {
                        // Both drawer views must exist; the drawer gets its own copy of the app
                        // list, appsChanged is flagged, and it scrolls back to page 0.
                        if (!(this.launcher.appsContainer == null || this.launcher.appsCustomizeView == null)) {
                            Launcher.appsChanged = true;
                            this.launcher.appsCustomizeView.setApps(new ArrayList(this.launcher.appState.appList.items));
                            this.launcher.appsCustomizeView.scrollToPage(0, 0, true);
                        }
                    } else if (action.equals("com.model.x.launcher.ACTION_ALL_APPS")) {
                        this.launcher.showAllApps(true, true);
                    } else if (action.equals("_editinfo_action")) {
                        // The long icon_id is cast to int; -1, also the default when absent, means
                        // the edit targets an app by component rather than one workspace cell.
                        // Without an icon bitmap nothing is changed.
                        int iconId = (int) intent.getLongExtra("icon_id", -1);
                        String iconTitle = intent.getStringExtra("icon_title");
                        Bitmap iconBitmap = intent.getParcelableExtra("icon_bitmap");
                        boolean applyInDrawer = intent.getBooleanExtra("isApplyInDrawer", false);
                        boolean isReset = intent.getBooleanExtra("isReset", false);
                        if (iconBitmap != null) {
                            // The sent bitmap is passed through drawableToBitmap, and that result
                            // is used for every view, preference and row below.
                            Bitmap drawableToBitmap = LauncherUtilities.drawableToBitmap(new BitmapDrawable(iconBitmap), this.launcher);
                            // Drawer path: a missing component_name ends handling. Otherwise the
                            // drawer icon is replaced, the title and a mutable ARGB_8888 copy of
                            // the bitmap are stored in ChangeIconPreference, and every workspace
                            // view launching that component is updated too.
                            if (iconId == -1) {
                                ComponentName componentName4 = intent.getParcelableExtra("component_name");
                                if (componentName4 == null) {
                                    return;
                                }
                                this.launcher.appsCustomizeView.replaceIcon(componentName4, drawableToBitmap, iconTitle);
                                this.launcher.refreshAppsView();
                                ChangeIconPreference.getInstance(this.launcher).setValue(this.launcher, componentName4.getPackageName(), componentName4.getClassName(), iconTitle);
                                ChangeIconPreference.saveBmp(drawableToBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName4.getPackageName(), componentName4.getClassName());
                                // Each matching home-screen icon gets the new title and bitmap in
                                // memory and in its database row; itemType 1 and iconType 1 are
                                // the pair the cell path below writes for a non-reset edit, and
                                // the row write goes through LauncherModel.runTask.
                                for (View homeView : this.launcher.workspace.findViewsForIntent(new Intent().setComponent(componentName4))) {
                                    if (homeView instanceof BubbleTextView) {
                                        // The cast assumes every BubbleTextView found for the
                                        // intent carries an AppInfo tag.
                                        AppInfo homeApp = (AppInfo) homeView.getTag();
                                        homeApp.title = iconTitle;
                                        homeApp.icon = drawableToBitmap;
                                        ((BubbleTextView) homeView).applyFromAppItem(homeApp, this.launcher.iconCache);
                                        ContentValues homeValues = new ContentValues();
                                        homeValues.put("title", iconTitle);
                                        homeValues.put("icon", ItemInfo.iconToBytes(drawableToBitmap));
                                        homeValues.put("itemType", 1);
                                        homeValues.put("iconType", 1);
                                        LauncherModel.runTask(new ContentUpdateTask(this.launcher.getContentResolver(), homeValues, (int) homeApp.id));
                                    }
                                }
                            } else if (this.launcher.workspace.getCellView(iconId) != null) {
                                ContentValues contentValues = new ContentValues();
                                contentValues.put("title", iconTitle);
                                // Reset: with a component, its custom preference entry is removed
                                // and itemType becomes 0; without one, the stored icon is nulled
                                // and itemType stays 1. iconType is 0 either way, and a
                                // DelayedRemoveRunnable runs 200 ms later on a Handler of the
                                // current thread.
                                if (isReset) {
                                    ComponentName componentName5 = intent.getParcelableExtra("component_name");
                                    if (componentName5 != null) {
                                        ChangeIconPreference.getInstance(this.launcher).removeValue(componentName5.getPackageName(), componentName5.getClassName());
                                        contentValues.put("itemType", 0);
                                    } else {
                                        contentValues.putNull("icon");
                                        contentValues.put("itemType", 1);
                                    }
                                    contentValues.put("iconType", 0);
                                    new Handler().postDelayed(new DelayedRemoveRunnable(2), 200);
                                } else {
                                    // A plain edit stores the bitmap bytes with itemType 1 and
                                    // iconType 1.
                                    contentValues.put("icon", ItemInfo.iconToBytes(drawableToBitmap));
                                    contentValues.put("itemType", 1);
                                    contentValues.put("iconType", 1);
                                }
                                HandlerThread handlerThread = LauncherModel.workerThread;
                                // The row is written through LauncherModel.runTask, while the view
                                // below is updated at once.
                                LauncherModel.runTask(new ContentUpdateTask(this.launcher.getContentResolver(), contentValues, iconId));
                                View cellView = this.launcher.workspace.getCellView(iconId);
                                if (cellView instanceof BubbleTextView && cellView.getTag() instanceof AppInfo) {
                                    AppInfo shortcut = (AppInfo) cellView.getTag();
                                    shortcut.title = iconTitle;
                                    // On reset the icon is set to null so applyFromAppItem does
                                    // not show the edited bitmap.
                                    shortcut.icon = isReset ? null : drawableToBitmap;
                                    ((BubbleTextView) cellView).applyFromAppItem(shortcut, this.launcher.iconCache);
                                }
                                ComponentName componentName6 = intent.getParcelableExtra("component_name");
                                // The drawer also takes the new icon only for a non-reset edit
                                // with isApplyInDrawer set and a component that has a package
                                // name; the bitmap is saved only if it exists and is not recycled.
                                if (!(isReset || !applyInDrawer || componentName6 == null || componentName6.getPackageName() == null)) {
                                    this.launcher.appsCustomizeView.replaceIcon(componentName6, drawableToBitmap, iconTitle);
                                    this.launcher.refreshAppsView();
                                    if (drawableToBitmap != null && !drawableToBitmap.isRecycled()) {
                                        ChangeIconPreference.getInstance(this.launcher).setValue(this.launcher, componentName6.getPackageName(), componentName6.getClassName(), iconTitle);
                                        ChangeIconPreference.saveBmp(drawableToBitmap.copy(Bitmap.Config.ARGB_8888, true), componentName6.getPackageName(), componentName6.getClassName());
                                    }
                                }
                            }
                        }
                    } else if (TextUtils.equals(action, "com.model.x.launcher.action_register_notification_listener")) {
                        this.launcher.registerNotificationListener();
                    } else if (TextUtils.equals(action, "com.model.x.launcher.wallpaper_save_w_h_ACTION")) {
                        WallpaperUtils.clearWallpaperCache();
                    } else if (TextUtils.equals(action, this.launcher.getPackageName() + ".ACTION_SEND_TO_DESKTOP")) {
                        // The componentName extra is compared with ComponentName.toString() of
                        // each app's launch component, so the sender must use that form rather
                        // than the flattened one.
                        String stringExtra6 = intent.getStringExtra("componentName");
                        if (stringExtra6 != null) {
                            LauncherAppState.init(this.launcher.getApplicationContext());
                            // Iterates a copy of the app list taken after init, so changes to the
                            // model list do not affect this loop.
                            Iterator it2 = new ArrayList(LauncherAppState.getInstance(this.launcher).model.appList.items).iterator();
                            while (it2.hasNext()) {
                                AppInfo next = (AppInfo) it2.next();
                                if (next.intent.getComponent().toString().equals(stringExtra6)) {
                                    // A missing shortcut name is filled from the app title before
                                    // the intent is wrapped; only the first matching app is
                                    // queued, and with no match nothing happens.
                                    if (intent.getStringExtra("android.intent.extra.shortcut.NAME") == null) {
                                        intent.putExtra("android.intent.extra.shortcut.NAME", next.title);
                                    }
                                    InstallShortcutInfo installShortcutInfo = new InstallShortcutInfo(intent, next.title.toString(), next.intent);
                                    installShortcutInfo.icon = next.icon;
                                    InstallShortcutReceiver.addShortcut(this.launcher.getSharedPreferences("com.model.x.launcher.prefs", Context.MODE_PRIVATE), installShortcutInfo);
                                    break;
                                }
                            }
                        }
                    } else if (TextUtils.equals(action, this.launcher.getPackageName() + ".ACTION_PISITIONING")) {
                        // If the component's package is among the hidden apps, the hidden-apps
                        // screen opens with request 1001 and nothing is placed; otherwise a
                        // shortcut for the current user is added.
                        ComponentName stringExtra7 = intent.getParcelableExtra("componentName");
                        if (stringExtra7 != null) {
                            String packageName = stringExtra7.getPackageName();
                            Iterator<App> it3 = ThemePrefs.getHiddenApps(this.launcher).iterator();
                            while (true) {
                                if (!it3.hasNext()) {
                                    break;
                                } else if (TextUtils.equals(packageName, it3.next().getPackageName())) {
                                    HideAppsShowActivity.start(this.launcher, 1001);
                                    return;
                                }
                            }
                        }
                        if (stringExtra7 != null) {
                            this.launcher.addShortcutItem(false, new IconCacheKey(stringExtra7, UserHandleCompat.current()));
                        }
                    } else if (TextUtils.equals(action, "com.model.x.launcher.refreshwallpaper1")) {
                        // This action and themerefresh recreate the whole activity;
                        // refreshwallpaper2 only calls RefreshHelper.refresh.
                        this.launcher.recreate();
                    } else {
                        if (TextUtils.equals(action, "com.model.x.launcher.refreshwallpaper2")) {
                            RefreshHelper.refresh();
                        } else if (TextUtils.equals(action, "com.model.x.launcher.themerefresh")) {
                            this.launcher.recreate();
                        } else if (TextUtils.equals(action, "com.model.x.launcher.remove_control_center_panel")) {
                            // Both control-center panel actions do nothing unless isDebugOverlay
                            // is set.
                            if (LauncherUtilities.isDebugOverlay) {
                                ControlCenterPanel panel2 = (ControlCenterPanel) this.launcher.controlCenterContainer.findViewById(R.id.control_center_panel);
                                // Only a visible panel is closed; overlays are dismissed first and
                                // an AnimatorCallbackAdapter in mode 4 is attached to the close
                                // animation. The show-button broadcast is sent whether or not a
                                // panel was closed, as long as the control center is enabled.
                                if (panel2 != null && panel2.visible) {
                                    this.launcher.dismissOverlays();
                                    Animator closeAnimator = panel2.getCloseAnimator();
                                    closeAnimator.addListener(new AnimatorCallbackAdapter(4, this, panel2));
                                    panel2.startAnimator(closeAnimator);
                                }
                                if (ThemePrefs.isControlCenterEnabled(LauncherApplication.instance)) {
                                    Intent intent3 = new Intent(this.launcher.getPackageName() + ".show_control_center_button");
                                    // setPackage limits delivery of this broadcast to receivers in
                                    // the launcher package.
                                    intent3.setPackage("com.model.x.launcher");
                                    this.launcher.sendBroadcast(intent3);
                                }
                            }
                        } else if (TextUtils.equals(action, "com.model.x.launcher.open_control_center")) {
                            if (LauncherUtilities.isDebugOverlay) {
                                ControlCenterPanel findViewById = (ControlCenterPanel) this.launcher.controlCenterContainer.findViewById(R.id.control_center_panel);
                                // Without a panel a new one is built: its fields are reset before
                                // inflating the layout into it and calling initViews, and it gets
                                // the control_center_panel id so later lookups in this receiver
                                // find it.
                                if (findViewById == null) {
                                    this.launcher.dismissOverlays();
                                    this.launcher.setPanelState(0);
                                    findViewById = new ControlCenterPanel(context);
                                    // Reset the new panel's state and inflate its layout
                                    findViewById.topView = null;
                                    findViewById.bottomView = null;
                                    findViewById.toggleViews = new ArrayList<>();
                                    findViewById.sliderViews = new ArrayList<>();
                                    findViewById.expanded = false;
                                    findViewById.horizontal = false;
                                    findViewById.animating = false;
                                    findViewById.visible = false;
                                    findViewById.settingsObserver = new SettingsObserver(findViewById, new Handler(), 1);
                                    findViewById.horizontal = false;
                                    findViewById.mContext = context;
                                    ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                                            .inflate(R.layout.control_center_panel, findViewById);
                                    findViewById.initViews();
                                    findViewById.setId(R.id.control_center_panel);
                                } else {
                                    // An existing panel is removed and added again below, which
                                    // puts it last among the container's children.
                                    this.launcher.dismissOverlays();
                                    this.launcher.controlCenterContainer.removeView(findViewById);
                                    this.launcher.setPanelState(0);
                                }
                                // The panel enters at alpha 0 and is marked visible before its
                                // open animation starts.
                                findViewById.setAlpha(0.0f);
                                this.launcher.controlCenterContainer.addView(findViewById);
                                findViewById.visible = true;
                                // A newly built panel always has horizontal false here, so only a
                                // panel that already existed can take the sideways path.
                                if (findViewById.horizontal) {
                                    int screenWidth = findViewById.getContext().getResources().getDisplayMetrics().widthPixels;
                                    findViewById.contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    findViewById.blurView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    // Sideways: with hardware layers on both views, the content
                                    // slides in from one screen width to 0 while the blur fades
                                    // from 0 to 1; both run 400 ms and start together, since each
                                    // is played on its own in the set.
                                    ObjectAnimator translationX = ObjectAnimator.ofFloat(findViewById.contentView, View.TRANSLATION_X, new float[]{(float) screenWidth, 0.0f});
                                    translationX.setDuration(400);
                                    translationX.setInterpolator(new EaseInterpolator(1));
                                    ObjectAnimator alpha = ObjectAnimator.ofFloat(findViewById.blurView, View.ALPHA, new float[]{0.0f, 1.0f});
                                    alpha.setDuration(400);
                                    alpha.setInterpolator(new EaseInterpolator(1));
                                    AnimatorSet animatorSet = new AnimatorSet();
                                    animatorSet.play(translationX);
                                    animatorSet.play(alpha);
                                    animatorSet.addListener(new PanelSlideListener(findViewById, screenWidth, 0));
                                    findViewById.startAnimator(animatorSet);
                                } else {
                                    // Vertical: the content slides up from one screen height to 0
                                    // over 400 ms; PanelSlideListener gets that distance and 1
                                    // where the sideways path passes 0.
                                    int screenHeight = findViewById.getContext().getResources().getDisplayMetrics().heightPixels;
                                    findViewById.contentView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                                    ObjectAnimator translationY = ObjectAnimator.ofFloat(findViewById.contentView, View.TRANSLATION_Y, new float[]{(float) screenHeight, 0.0f});
                                    translationY.setDuration(400);
                                    translationY.setInterpolator(new EaseInterpolator(1));
                                    translationY.addListener(new PanelSlideListener(findViewById, screenHeight, 1));
                                    findViewById.startAnimator(translationY);
                                }
                                // Once opening starts, the floating button is told to hide, the
                                // counterpart of the show broadcast sent on close.
                                if (ThemePrefs.isControlCenterEnabled(LauncherApplication.instance)) {
                                    Intent intent5 = new Intent(this.launcher.getPackageName() + ".hide_control_center_button");
                                    intent5.setPackage("com.model.x.launcher");
                                    this.launcher.sendBroadcast(intent5);
                                }
                            }
                        } else if (!TextUtils.equals(action, "com.model.x.launcher.open_control_center_service")) {
                            if (TextUtils.equals(action, "com.model.x.launcher.open_control_center_setting")) {
                                LauncherSetting.startControlCenter(this.launcher, Boolean.TRUE);
                            } else if (TextUtils.equals(action, "com.model.x.launcher.show_set_default_dialog_ios")) {
                                this.launcher.showDefaultLauncherDialog(this.launcher);
                            } else if (TextUtils.equals(action, "com.model.x.launcher.customSort")) {
                                // Opens the custom sort screen with request code 301 and resets
                                // the drawer view right away, without waiting for a result.
                                this.launcher.startActivityForResult(new Intent(LauncherApplication.instance, DraggableGridViewPagerTestActivity.class), 301);
                                this.launcher.appsCustomizeView.reset();
                            } else if (TextUtils.equals(action, "com.model.x.launcher.control_center_change_dark_mode")) {
                                if (ThemePrefs.isNightModeEnabled(context)) {
                                    ThemePrefs.setNightMode(context, true);
                                } else {
                                    ThemePrefs.setNightMode(context, false);
                                }
                                RefreshHelper.refresh();
                            } else if (TextUtils.equals(action, "action_update_color_wallpaper")) {
                                // -1 is used when the extra is absent. The alpha byte goes to
                                // wallpaperAlpha, so 0x80FF0000 yields 128, and the sliding menu
                                // takes the full color.
                                int colorWallpaper = intent.getIntExtra("action_update_color_wallpaper_intent_key", -1);
                                SlidingMenu menu = (SlidingMenu) this.launcher.slidingHolder.menu;
                                CollectionUtils3.editor(this.launcher).putInt(colorWallpaper, CollectionUtils3.prefsName(this.launcher), "pref_desktop_kk_color_wallpaper");
                                this.launcher.wallpaperAlpha = Color.alpha(colorWallpaper);
                                menu.setBackgroundColor(colorWallpaper);
                            }
                        }
                    }
                }
                break;
            default:
                // Every broadcast in this mode first closes all window panels and clears
                // panelsOpen, whatever its action.
                Launcher launcher2 = this.launcher;
                launcher2.getWindow().closeAllPanels();
                launcher2.panelsOpen = false;
                // Only a close-system-dialogs broadcast with reason homekey, while homePressed is
                // false, leads to a call, isDefaultLauncher; recentapps, assist and other reasons
                // change nothing here.
                if (TextUtils.equals(intent.getAction(), "android.intent.action.CLOSE_SYSTEM_DIALOGS")) {
                    String reason = intent.getStringExtra("reason");
                    if (TextUtils.equals(reason, "homekey")) {
                        if (!launcher2.homePressed) {
                            LauncherUtilities.isDefaultLauncher(context);
                        }
                    } else if (!TextUtils.equals(reason, "recentapps")) {
                        TextUtils.equals(reason, "assist");
                    }
                }
                return;
        }
    }

}
