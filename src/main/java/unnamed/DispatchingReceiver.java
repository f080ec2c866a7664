/*
 * One BroadcastReceiver class is reused for many registrations, with `kind` choosing how `target`
 * is cast and how each intent is handled. Most branches check the action, read extras with
 * defaults and call into the target. The work includes updating switch and battery displays,
 * fanning package events out to LauncherApps callbacks, and reloading feedback, icon, theme,
 * library and wallpaper data. Other branches close overlay panels or place a pending workspace
 * widget. Each registration must pair the kind with a target of the matching type, or the cast
 * throws.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.LauncherApps;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.os.UserHandle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.theme.store.NewThemeTabActivity;
import com.welrovan.theme.store.WallpaperCategoryView;
import com.welrovan.theme.store.WallpaperLatestView;
import com.welrovan.theme.store.WallpaperLocalView;
import com.welrovan.theme.store.WallpaperTabActivity;
import com.midelor.compat.UserHandleCompat;
import com.weather.widget.BatteryClockWeather4x2;
import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.widget.NewComposeWidgetView;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.notificationtoolbar.OverlayService;
import com.jallevia.switchwidget.SwitchViewImageView;
import com.jallevia.widget.rahmen.SelectPhotoHideActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class DispatchingReceiver extends BroadcastReceiver {
    /**
     * Values 0 through 13 select a branch; any other value treats target as the Workspace.
     */
    public final int kind;
    /**
     * Object that the branch for this kind casts and acts on.
     */
    public final Object target;

    public DispatchingReceiver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        switch (kind) {
            case 0: {
                BrightnessSwitch switchInstance = (BrightnessSwitch) target;
                int[] levels = switchInstance.levels;
                // Only levels 0 and 1 change the image, each using its entry in levels; any other
                // level leaves the icon as it was.
                int currentLevel = switchInstance.getCurrentLevel();
                if (currentLevel == 0) {
                    ((SwitchViewImageView) switchInstance.imageView).setImageResource(levels[0]);
                } else if (currentLevel == 1) {
                    ((SwitchViewImageView) switchInstance.imageView).setImageResource(levels[1]);
                }
                break;
            }
            case 1: {
                ((BroadcastTarget) target).onBroadcast();
                break;
            }
            case 2: {
                if (TextUtils.equals(intent.getAction(), "android.intent.action.BATTERY_CHANGED")) {
                    // Missing extras default to level 100 and status 2, which is
                    // BatteryManager.BATTERY_STATUS_CHARGING, so an intent without a status counts
                    // as charging.
                    int level = intent.getIntExtra("level", 100);
                    int status = intent.getIntExtra("status", 2);
                    boolean isCharging = (status == 2);
                    ((BatteryClockWeather4x2) target).updateBattery(level, isCharging);
                }
                break;
            }
            case 3: {
                PackageAppProvider provider = (PackageAppProvider) target;
                String action = intent.getAction();
                // Every callback is given the current user's handle, not one taken from the
                // intent.
                UserHandle user = UserHandleCompat.myUserHandle().getUser();
                Iterator iterator;

                if ("android.intent.action.PACKAGE_CHANGED".equals(action)
                        || "android.intent.action.PACKAGE_REMOVED".equals(action)
                        || "android.intent.action.PACKAGE_ADDED".equals(action)) {
                    // Package broadcasts carry a "package:" data URI, whose scheme-specific part
                    // is the package name.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    // An empty or missing name leaves nothing to report, so the branch exits
                    // without calling any callback.
                    if (packageName == null || packageName.length() == 0) {
                        break;
                    }
                    if ("android.intent.action.PACKAGE_CHANGED".equals(action)) {
                        // A changed package is reported as changed to each callback from
                        // getAppsCopy, whatever the replacing flag says.
                        iterator = provider.getAppsCopy().iterator();
                        while (iterator.hasNext()) {
                            ((LauncherApps.Callback) iterator.next()).onPackageChanged(packageName, user);
                        }
                    } else if ("android.intent.action.PACKAGE_REMOVED".equals(action)) {
                        // A removal that is part of an update (REPLACING true) is not reported;
                        // the matching ADDED broadcast reports it as a change instead.
                        if (!replacing) {
                            iterator = provider.getAppsCopy().iterator();
                            while (iterator.hasNext()) {
                                ((LauncherApps.Callback) iterator.next()).onPackageRemoved(packageName, user);
                            }
                        }
                    } else if ("android.intent.action.PACKAGE_ADDED".equals(action)) {
                        // For example, a reinstall sends REMOVED then ADDED, both with replacing
                        // true: the removal is skipped and ADDED becomes onPackageChanged, so
                        // callbacks see one change.
                        if (!replacing) {
                            iterator = provider.getAppsCopy().iterator();
                            while (iterator.hasNext()) {
                                ((LauncherApps.Callback) iterator.next()).onPackageAdded(packageName, user);
                            }
                        } else {
                            iterator = provider.getAppsCopy().iterator();
                            while (iterator.hasNext()) {
                                ((LauncherApps.Callback) iterator.next()).onPackageChanged(packageName, user);
                            }
                        }
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_AVAILABLE".equals(action)) {
                    // Here REPLACING defaults to true before Lollipop and to false from Lollipop
                    // on, unlike the false default in the other branches.
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", !UiUtils.ATLEAST_LOLLIPOP);
                    // The list is passed to callbacks as is; getStringArrayExtra gives null when
                    // the extra is absent.
                    String[] packageNames = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    iterator = provider.getAppsCopy().iterator();
                    while (iterator.hasNext()) {
                        ((LauncherApps.Callback) iterator.next()).onPackagesAvailable(packageNames, user, replacing);
                    }
                } else if ("android.intent.action.EXTERNAL_APPLICATIONS_UNAVAILABLE".equals(action)) {
                    boolean replacing = intent.getBooleanExtra("android.intent.extra.REPLACING", false);
                    String[] packageNames = intent.getStringArrayExtra("android.intent.extra.changed_package_list");
                    iterator = provider.getAppsCopy().iterator();
                    while (iterator.hasNext()) {
                        ((LauncherApps.Callback) iterator.next()).onPackagesUnavailable(packageNames, user, replacing);
                    }
                }
                break;
            }
            case 4: {
                // Items reload only for this exact action; the target is cast only after the
                // match.
                if (TextUtils.equals(intent.getAction(), "action_changed_live_wallpaper_items")) {
                    LiveWallpaperItemsHost itemsHost = (LiveWallpaperItemsHost) target;
                    itemsHost.reloadItems();
                }
                break;
            }
            case 5: {
                MainActivity mainActivity = (MainActivity) target;
                if (TextUtils.equals(intent.getAction(), GetFeedBackService.ACTION_FEEDBACK)) {
                    String data = intent.getStringExtra("data");
                    if (!TextUtils.isEmpty(data)) {
                        // Parsed items go in at the head of the list, ahead of the existing ones.
                        mainActivity.feedbackList.addAll(0, FeedbackParser.parseItems(data));
                        if (!mainActivity.feedbackList.isEmpty()) {
                            // Finds the newest time over all items and saves it under "time", e.g.
                            // times 5, 9, 7 store 9; starting from 0 means a list with no positive
                            // times stores 0.
                            long latestTime = 0L;
                            for (FeedbackItem feedbackItem : mainActivity.feedbackList) {
                                long itemTime = feedbackItem.time;
                                if (latestTime < itemTime) {
                                    latestTime = itemTime;
                                }
                            }
                            mainActivity.editor.putLong("time", latestTime).commit();
                        }
                        // The adapter is told of the change whenever the data string is non-empty,
                        // even if parsing added nothing.
                        mainActivity.adapter.notifyDataSetChanged();
                    }
                }
                break;
            }
            case 6: {
                com.iconlib.edit.studio.MainActivity mainActivity = (com.iconlib.edit.studio.MainActivity) target;
                // These calls only force a NullPointerException for a null context or intent
                // before any work starts.
                context.getClass();
                intent.getClass();
                // Icons refresh only for the UPDATE_ICONS action.
                if (ColorUtils.areEqual(intent.getAction(), "UPDATE_ICONS")) {
                    mainActivity.updateIcons();
                }
                break;
            }
            case 7: {
                NewComposeWidgetView widget = (NewComposeWidgetView) target;
                context.getClass();
                intent.getClass();
                // Unlike kind 2 the action is not checked; every delivered intent is read for
                // level, which defaults to 100.
                int level = intent.getIntExtra("level", 100);
                TextView batteryText = widget.getBatteryTextView();
                if (batteryText != null) {
                    BatteryTextFormatter.setTextWithSuffix(level, "%", batteryText);
                }
                ImageView batteryClipView = widget.getBatteryClipView();
                Drawable clipDrawable = (batteryClipView != null) ? batteryClipView.getDrawable() : null;
                // The clip level is set only when the image's drawable is a ClipDrawable; a
                // missing view gives null, which fails the instanceof test.
                if (clipDrawable instanceof ClipDrawable) {
                    ImageView clipView = widget.getBatteryClipView();
                    Drawable imageDrawable = (clipView != null) ? clipView.getDrawable() : null;
                    imageDrawable.getClass();
                    ClipDrawable drawable = (ClipDrawable) imageDrawable;
                    // ClipDrawable levels run from 0 to 10000, so the percentage times 100 covers
                    // the full range: 42 becomes 4200, revealing 42% of the image.
                    drawable.setLevel(level * 100);
                }
                widget.updateBatteryIcons();
                break;
            }
            case 8: {
                String action = intent.getAction();
                NewThemeTabActivity activity = (NewThemeTabActivity) target;
                // The download action is built from this app's package name, so only broadcasts
                // using that prefix match.
                String packageName = activity.getPackageName();
                int RQ_DOWNLOAD_THEME = NewThemeTabActivity.RQ_DOWNLOAD_THEME;
                // Both actions run the same reload: themes, then views, then an adapter notify
                // when the adapter exists.
                if (TextUtils.equals(action, packageName + ".action_theme_download_label")) {
                    activity.loadThemes();
                    activity.updateThemeViews();
                    androidx.recyclerview.widget.g adapter = activity.themeAdapter;
                    if (adapter != null) {
                        adapter.e();
                    }
                } else if (TextUtils.equals(action, "com.welrovan.themeaction_uninstalled_theme")) {
                    activity.loadThemes();
                    activity.updateThemeViews();
                    androidx.recyclerview.widget.g adapter = activity.themeAdapter;
                    if (adapter != null) {
                        adapter.e();
                    }
                }
                break;
            }
            case 9: {
                if (TextUtils.equals(intent.getAction(), "action_refresh_library")) {
                    AppLibraryView view = (AppLibraryView) target;
                    view.requestLoad();
                }
                break;
            }
            case 10: {
                OverlayService service = (OverlayService) target;
                String action = intent.getAction();
                String reason = intent.getStringExtra("reason");
                // Only the homekey and recentapps reasons close the panels; any other reason, or a
                // different action, is ignored.
                if ("android.intent.action.CLOSE_SYSTEM_DIALOGS".equals(action)) {
                    if ("homekey".equals(reason) || "recentapps".equals(reason)) {
                        ControlCenterPanel controlCenter = service.controlCenterPanel;
                        // Each panel is null-checked on its own, since either field may be null
                        // while the other is set.
                        if (controlCenter != null) {
                            controlCenter.setPanelVisible(false);
                        }
                        NotificationCenterView notificationCenter = service.notificationCenterView;
                        if (notificationCenter != null) {
                            notificationCenter.animateSlide(false);
                        }
                    }
                }
                break;
            }
            case 11: {
                context.getClass();
                intent.getClass();
                // Exceptions from the handler are logged and swallowed, because an exception
                // escaping onReceive would crash the app process.
                try {
                    ((SystemBroadcastHandler) target).handleBroadcast(context, intent);
                } catch (Exception e) {
                    Log.e("SysBroadcastDispatcher", "Failed to dispatch onReceive ", e);
                }
                break;
            }
            case 12: {
                WallpaperLocalView view = (WallpaperLocalView) target;
                // Reloads the local wallpaper list and refreshes the adapter, then unregisters the
                // receiver held in refreshReceiver and clears that field.
                view.wallpapers = AppInitializer.loadLocalWallpapers();
                view.adapter.notifyDataSetChanged();
                view.context.unregisterReceiver(view.refreshReceiver);
                view.refreshReceiver = null;
                break;
            }
            case 13: {
                WallpaperTabActivity activity = (WallpaperTabActivity) target;
                if (TextUtils.equals(intent.getAction(), "com.welrovan.theme_WALLPAPER_ONLINE_ACTION")) {
                    // The flag is true only while both views refresh, so code that reads it from
                    // within refreshOnline sees true.
                    activity.refreshing = true;
                    WallpaperCategoryView categoryView = activity.categoryView;
                    if (categoryView != null) {
                        categoryView.refreshOnline();
                    }
                    WallpaperLatestView latestView = activity.latestView;
                    if (latestView != null) {
                        latestView.refreshOnline();
                    }
                    activity.refreshing = false;
                }
                break;
            }
            default: {
                Workspace workspace = (Workspace) target;
                // Only this branch checks the intent for null; a null intent does nothing.
                if (intent != null) {
                    String action = intent.getAction();
                    int rahmenWidgetType = RahmenWidgetConfig.WIDGET_TYPE;
                    if (TextUtils.equals(action, "com.xmodel.rahmen.ACTION_SELECT_RAHMEN_TO_PHOTO")) {
                        int widgetId = intent.getIntExtra("widget_id", -1);
                        boolean isDropWidget = intent.getBooleanExtra("is_drop_widget", false);
                        // Only the widget whose id matches the launcher's pending widget id is
                        // placed; broadcasts for any other id are ignored.
                        if (widgetId == (int) LauncherAppState.INSTANCE.getPendingWidgetId()) {
                            WidgetItemInfo widgetItemInfo = workspace.mPendingWidgetInfo;
                            if (widgetItemInfo != null) {
                                // The drop cell is passed only when the widget was dropped on a
                                // cell, and null is passed otherwise.
                                int[] droppedPos = isDropWidget ? workspace.launcher.pendingAddInfo.dropCell : null;
                                // The photo picker opens with the widget id only when placement
                                // succeeds, but the pending info is cleared either way, so a
                                // failed placement is not retried.
                                if (Workspace.addPendingWidget(workspace, widgetItemInfo.widgetView, widgetItemInfo, droppedPos)) {
                                    Context launcher = workspace.launcher;
                                    Intent intent2 = new Intent();
                                    intent2.setComponent(new ComponentName(launcher, SelectPhotoHideActivity.class));
                                    intent2.putExtra("widget_id", widgetId);
                                    launcher.startActivity(intent2);
                                }
                                workspace.mPendingWidgetInfo = null;
                            }
                        }
                    } else if (TextUtils.equals(action, "com.xmodel.kkwidget.ACTION_FREE_STYLE_WIDGET_CREATE")) {
                        int widgetId = intent.getIntExtra("appWidgetId", -1);
                        boolean isDropWidget = intent.getBooleanExtra("extra_is_drop_widget", false);
                        if (widgetId == (int) LauncherAppState.INSTANCE.getPendingWidgetId()) {
                            WidgetItemInfo widgetItemInfo = workspace.mPendingWidgetInfo;
                            if (widgetItemInfo != null) {
                                int[] droppedPos = isDropWidget ? workspace.launcher.pendingAddInfo.dropCell : null;
                                Workspace.addPendingWidget(workspace, widgetItemInfo.widgetView, widgetItemInfo, droppedPos);
                                workspace.mPendingWidgetInfo = null;
                            }
                        }
                    } else if (TextUtils.equals(action, "action_clock_view_update")) {
                        // This action checks no widget id: whatever pending widget info exists is
                        // placed and then cleared.
                        boolean isDropWidget = intent.getBooleanExtra("extra_is_drop_widget", false);
                        WidgetItemInfo widgetItemInfo = workspace.mPendingWidgetInfo;
                        if (widgetItemInfo != null) {
                            int[] droppedPos = isDropWidget ? workspace.launcher.pendingAddInfo.dropCell : null;
                            Workspace.addPendingWidget(workspace, widgetItemInfo.widgetView, widgetItemInfo, droppedPos);
                            workspace.mPendingWidgetInfo = null;
                        }
                    } else if (TextUtils.equals(action, "action_create_search_widget_view")) {
                        int widgetId = intent.getIntExtra("appWidgetId", -1);
                        int searchWidgetType = SearchWidgetView.WIDGET_TYPE;
                        boolean isDropWidget = intent.getBooleanExtra("is_drop_widget", false);
                        if (widgetId == (int) LauncherAppState.INSTANCE.getPendingWidgetId()) {
                            int[] droppedPos = isDropWidget ? workspace.launcher.pendingAddInfo.dropCell : null;
                            WidgetItemInfo widgetItemInfo = workspace.mPendingWidgetInfo;
                            if (widgetItemInfo != null) {
                                Workspace.addPendingWidget(workspace, widgetItemInfo.widgetView, widgetItemInfo, droppedPos);
                                workspace.mPendingWidgetInfo = null;
                            }
                        }
                    }
                }
                break;
            }
        }
    }
}
