/*
 * Routes clicks for many unrelated screens through one listener class: the constructor pairs an
 * integer kind with a target object, and onClick switches on that kind and casts the target to the
 * type its branch expects. Depending on the branch, the target is then finished, a dialog or
 * activity is opened, state flags are set, or a pager is moved. Kinds 0 to 28 each have their own
 * branch, and any other value falls to the default branch, which treats the target as an Activity.
 * Branches 1, 18, 22 and 28 also read the clicked view itself. The rest use only the target.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.android.colorpicker.ColorPickerLayout;
import com.android.colorpicker.ui.ColorPickerPalette;
import com.da.config.activity.AppRecommendActivity;
import com.google.android.material.internal.NavigationMenuItemView;
import com.google.gson.Gson;
import com.welrovan.controlcenter.ControlCenterPanel;
import com.welrovan.sidebar.EyeProtectionActivity;
import com.welrovan.theme.store.LiveWallpaperActivity;
import com.midelor.compat.ComponentKey;
import com.tortadex.clock.OrdinaryClockSettingActivity;
import com.material.widget.FloatingActionMenu;
import com.model.x.launcher.R;
import com.weather.widget.WidgetWeatherActivity;
import com.jallevia.launcher.ChoseAppsActivity;
import com.jallevia.launcher.Hotseat;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.PageIndicator;
import com.jallevia.launcher.PagedView;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.locker.ChooseLockPattern;
import com.jallevia.launcher.notificationbadge.ShowBadgeListenerService;
import com.jallevia.launcher.setting.sub.CustomStatePreference;
import com.jallevia.notificationtoolbar.NotificationCenterView;
import com.jallevia.switchwidget.SettingSwitchActivity;

import java.util.ArrayList;
import java.util.Iterator;

import musicplayer.MusicControlView;

import settings.AllSupportAudioAppActivity;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch onClick takes. It must match the runtime type of target, or the cast in
     * that branch throws ClassCastException.
     */
    public final int kind;
    /**
     * Held as Object and cast per branch, so one listener class can serve every kind.
     */
    public final Object target;

    public ClickDispatcher2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int kind = this.kind;
        // Default color filter for the branch 5 dialog background: -1 is opaque white as an ARGB
        // int. Night mode replaces it with another fixed value.
        int color = -1;
        // Starts true, and only branch 18 clears it, when the tapped item was not checked.
        boolean itemChecked = true;
        // Counts the children scheduled in branch 9, so each scheduled child waits one more delay
        // step than the previous one.
        int delayIndex = 0;
        switch (kind) {
            case 0:
                ((AppRecommendActivity) this.target).finish();
                return;
            case 1:
                int clickedId = view.getId();
                AppLaunchController appLaunchController = (AppLaunchController) this.target;
                // Stored before any mode check, so the clicked id is recorded even when neither
                // mode branch below runs.
                appLaunchController.selectedViewId = clickedId;
                int mode = appLaunchController.mode;
                if (mode == 0) {
                    appLaunchController.chooseApp();
                    return;
                }
                // Mode 1 launches the component tagged on the view, and falls back to the chooser
                // when the view has no tag. Any other mode only records the id.
                if (mode == 1) {
                    ComponentKey componentKey = (ComponentKey) view.getTag();
                    if (componentKey == null) {
                        appLaunchController.chooseApp();
                        return;
                    }
                    Intent launchIntent = new Intent();
                    // NEW_TASK is needed because the controller's context need not be an Activity.
                    // A failed launch is caught and ignored, so the click then does nothing.
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    launchIntent.setAction("android.intent.action.MAIN");
                    launchIntent.setComponent(componentKey.componentName);
                    try {
                        appLaunchController.context.startActivity(launchIntent);
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 2:
                TouchOutsideDialog target = (TouchOutsideDialog) this.target;
                if (target.touchOutsideAllowed && target.isShowing()) {
                    // The theme's close-on-touch-outside attribute is read only once and cached in
                    // cancelOnTouch. It defaults to true when the theme does not set it.
                    if (!target.touchOutsideResolved) {
                        TypedArray obtainStyledAttributes = target.getContext().obtainStyledAttributes(new int[]{android.R.attr.windowCloseOnTouchOutside});
                        target.cancelOnTouch = obtainStyledAttributes.getBoolean(0, true);
                        // Recycling returns the TypedArray to the framework once the one value has
                        // been read.
                        obtainStyledAttributes.recycle();
                        target.touchOutsideResolved = true;
                    }
                    if (target.cancelOnTouch) {
                        target.cancel();
                        return;
                    }
                    return;
                }
                return;
            case 3:
                ((ChooseLockPattern) this.target).finish();
                return;
            case 4:
                ChoseAppsActivity choseAppsActivity = (ChoseAppsActivity) this.target;
                // Each request code chooses which result is set. setResult runs before finish() so
                // the caller receives it. A code not listed below finishes with no result set,
                // which Android reports to the caller as RESULT_CANCELED.
                int requestCode = choseAppsActivity.requestCode;
                if (requestCode == 72) {
                    ArrayList<ComponentName> apps = choseAppsActivity.selectedApps;
                    // With no selected apps, this returns before finish(), so the screen stays
                    // open.
                    if (apps == null || apps.size() < 1) {
                        return;
                    }
                    if (choseAppsActivity.selectedApps == null) {
                        choseAppsActivity.setResult(Activity.RESULT_CANCELED);
                    } else {
                        Intent intent = new Intent();
                        intent.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                        choseAppsActivity.setResult(Activity.RESULT_OK, intent);
                    }
                } else if (requestCode == 34 || requestCode == 35 || requestCode == 36) {
                    ArrayList<ComponentName> folderApps = choseAppsActivity.selectedApps;
                    // a folder needs at least two apps
                    if (folderApps == null || folderApps.size() < 2) {
                        Toast.makeText(choseAppsActivity, R.string.new_drawer_folder_limit, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    if (choseAppsActivity.selectedApps == null) {
                        choseAppsActivity.setResult(Activity.RESULT_CANCELED);
                    } else {
                        Intent folderIntent = new Intent();
                        folderIntent.putParcelableArrayListExtra("intent_key_apps", choseAppsActivity.selectedApps);
                        choseAppsActivity.setResult(Activity.RESULT_OK, folderIntent);
                    }
                } else if (requestCode == 33 || requestCode == 69) {
                    // The system-wide checkbox state is saved only when that view exists. The
                    // result is RESULT_OK either way, and it carries a Gson JSON string of
                    // extraApps only when extraApps is non-null.
                    CompoundButton systemWideCheck = choseAppsActivity.systemWideCheck;
                    if (systemWideCheck != null) {
                        boolean isChecked = systemWideCheck.isChecked();
                        int[] folderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                        PreferenceHelper.getPreferences(choseAppsActivity).putBoolean(PreferenceHelper.getPreferenceName(choseAppsActivity), "pref_hide_apps_system_wide", isChecked);
                    }
                    Intent hideResultIntent = new Intent();
                    if (choseAppsActivity.extraApps != null) {
                        hideResultIntent.putExtra("intent_key_apps", new Gson().toJson(choseAppsActivity.extraApps));
                    }
                    choseAppsActivity.setResult(Activity.RESULT_OK, hideResultIntent);
                } else if (requestCode == 68) {
                    ArrayList<ComponentName> selectedApps = choseAppsActivity.selectedApps;
                    if (selectedApps == null) {
                        choseAppsActivity.setResult(Activity.RESULT_CANCELED);
                    } else {
                        // Joins the flattened component names, each followed by ";", and skips
                        // null entries. For example, two apps give "a.b/a.b.C;d.e/d.e.F;", with a
                        // trailing separator. An empty list gives "".
                        StringBuffer stringBuffer = new StringBuffer();
                        Iterator<ComponentName> appIterator = selectedApps.iterator();
                        while (appIterator.hasNext()) {
                            ComponentName next = appIterator.next();
                            if (next != null) {
                                stringBuffer.append(next.flattenToString());
                                stringBuffer.append(";");
                            }
                        }
                        String flattenedApps = stringBuffer.toString();
                        Intent appsIntent = new Intent();
                        appsIntent.putExtra("intent_key_apps", flattenedApps);
                        choseAppsActivity.setResult(Activity.RESULT_OK, appsIntent);
                    }
                }
                choseAppsActivity.finish();
                return;
            case 5:
                ColorPickerFragment colorPickerFragment = ((ColorPickerPalette) this.target).h;
                Context context = colorPickerFragment.getActivity();
                int layoutConstant = ColorPickerLayout.h;
                // Builds an advanced picker dialog preloaded with the fragment's current color.
                // The alpha slider is shown only when the fragment allows alpha.
                ColorPickerLayout colorPickerLayout = (ColorPickerLayout) ((LayoutInflater) context.getSystemService("layout_inflater")).inflate(R.layout.advanced_colorpicker_layout, null);
                colorPickerLayout.setAlphaSliderVisible(colorPickerFragment.showAlpha);
                if (colorPickerFragment.showAlpha) {
                    colorPickerLayout.setColor(colorPickerFragment.selectedColor);
                } else {
                    // Without alpha, any alpha digits are dropped and the color is forced opaque.
                    // For example, 0x80123456 gives "80123456" (8 chars), which is trimmed to
                    // "123456" and parsed as "#ff123456". 0x0f123456 gives "f123456" (7 chars),
                    // which is trimmed to the same "123456". Strings of 6 chars or fewer are kept
                    // as they are.
                    String hexString = Integer.toHexString(colorPickerFragment.selectedColor);
                    if (hexString.length() == 7) {
                        hexString = hexString.substring(1);
                    } else if (hexString.length() == 8) {
                        hexString = hexString.substring(2);
                    }
                    colorPickerLayout.setColor(Color.parseColor("#ff" + hexString));
                }
                DialogBuilder dialogBuilder = new DialogBuilder(colorPickerFragment.getActivity());
                dialogBuilder.setCustomView(colorPickerLayout);
                dialogBuilder.addPositiveButton(R.string.done, new DialogButtonListener(colorPickerFragment, colorPickerLayout, dialogBuilder, 3));
                // The dialog is shown before its background is tinted. The tinted drawable is
                // stored on the builder, and it is also applied directly only when a holder with a
                // window already exists.
                dialogBuilder.show();
                Drawable drawable = colorPickerFragment.getResources().getDrawable(R.drawable.colorpicker_dialog_bg);
                boolean isNightModeEnabled = ThemePrefs.isNightModeEnabled(colorPickerFragment.getActivity());
                if (isNightModeEnabled) {
                    color = -13619152;
                }
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                dialogBuilder.background = drawable;
                DialogHolder dialogHolder = dialogBuilder.holder;
                if (dialogHolder != null) {
                    ((LinearLayout) ((Window) dialogHolder.window).findViewById(R.id.material_background)).setBackground(drawable);
                    return;
                }
                return;
            case 6:
                ControlCenterPanel controlCenterPanel = (ControlCenterPanel) this.target;
                Intent eyeProtectionIntent = new Intent(controlCenterPanel.getContext(), EyeProtectionActivity.class);
                // NEW_TASK lets the activity start from the panel's view context, which need not
                // be an Activity. The panel is hidden once the activity has been launched.
                eyeProtectionIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                controlCenterPanel.getContext().startActivity(eyeProtectionIntent);
                controlCenterPanel.hidePanel();
                return;
            case 7:
                ((CustomStatePreference) this.target).darkButton.setChecked(true);
                return;
            case 8:
                AppChooserActivity.launchChooser(((DockGestureDialog) this.target).launcher, null, 4);
                return;
            case 9:
                FloatingActionMenu floatingActionMenu = (FloatingActionMenu) this.target;
                // When i is already true, a() handles the click. Otherwise i is set to true, the
                // animator is restarted with the params' start and end values, duration c and the
                // params' interpolator, and the children are scheduled.
                if (floatingActionMenu.i) {
                    floatingActionMenu.a();
                    return;
                } else if (!floatingActionMenu.i) {
                    floatingActionMenu.i = true;
                    int delay = floatingActionMenu.d;
                    FloatingMenuParams floatingMenuParams = floatingActionMenu.a;
                    int duration = floatingActionMenu.c;
                    AnimatorHolder animatorHolder = floatingMenuParams.animatorHolder;
                    AnimatorWrapper animatorWrapper = (AnimatorWrapper) animatorHolder.wrapper;
                    ((ValueAnimator) animatorWrapper.animator).cancel();
                    ((ValueAnimator) animatorWrapper.animator).setFloatValues(floatingMenuParams.startValue, floatingMenuParams.endValue);
                    ((ValueAnimator) animatorWrapper.animator).setDuration(duration);
                    ((ValueAnimator) animatorWrapper.animator).setInterpolator(floatingMenuParams.interpolator);
                    ((ValueAnimator) animatorWrapper.animator).start();
                    // reveal the menu items one after another, last child first
                    for (int index = floatingActionMenu.k - 1; index >= 0; index--) {
                        View childAt = floatingActionMenu.getChildAt(index);
                        if (childAt != floatingActionMenu.j) {
                            // Child j is skipped and does not take a delay slot. For example, with
                            // k = 3, child 0 equal to j and d = 50, child 2 runs at 0 ms and child
                            // 1 at 50 ms.
                            floatingActionMenu.b.postDelayed(new RunnableTask(13, childAt), delay * delayIndex);
                            delayIndex++;
                        }
                    }
                    floatingActionMenu.requestFocus();
                    return;
                } else {
                    return;
                }
            case 10:
                HideAppsShowActivity hideAppsShowActivity = (HideAppsShowActivity) this.target;
                // The OK button gets a listener built around this dispatcher. Cancel has no
                // listener of its own.
                AlertDialogBuilder builder = new AlertDialogBuilder(hideAppsShowActivity, CollectionUtils3.wrap(hideAppsShowActivity));
                builder.setTitle(R.string.hide_apps_notify_dialog_title);
                builder.setMessage(R.string.hide_apps_notify_dialog_content);
                builder.setPositiveButton(R.string.ok, new DismissClickListener(2, this)).setNegativeButton(R.string.cancel, null).show();
                return;
            case 11:
                LauncherInterface launcherInterface = ((Hotseat) this.target).launcherHost;
                // Opens the app drawer only when the hotseat's host is a Launcher. Any other host
                // ignores the click.
                if (launcherInterface instanceof Launcher) {
                    ((Launcher) launcherInterface).openAllApps();
                    return;
                }
                return;
            case 12:
                Activity activity = (IOSSelectUsedAppsActivity) this.target;
                // The result is set explicitly before finishing, so the caller receives
                // RESULT_CANCELED.
                activity.setResult(Activity.RESULT_CANCELED);
                activity.finish();
                return;
            case 13:
                ((LauncherSetting) this.target).finish();
                return;
            case 14:
                LiveWallpaperActivity liveWallpaperActivity = (LiveWallpaperActivity) this.target;
                AlertDialogBuilder builder2 = new AlertDialogBuilder(liveWallpaperActivity, R.style.Lib_M3_Light_Dialog);
                builder2.setTitle(R.string.theme_sort);
                // Sort modes 0, 1 and 2 match the string array by position. The current mode is
                // passed to the adapter so that row can be marked.
                int[] sortModes = {0, 1, 2};
                String[] sortNames = liveWallpaperActivity.getResources().getStringArray(R.array.live_wallpaper_sort_array);
                int sortMode = LiveWallpaperActivity.getSortMode(liveWallpaperActivity);
                SortAdapter sortAdapter = new SortAdapter(builder2, sortModes, sortMode, sortNames);
                ListView listView = new ListView(liveWallpaperActivity);
                listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                listView.setAdapter(sortAdapter);
                listView.setDividerHeight(0);
                AlertDialog2 dialog = builder2.setView(listView).show();
                // The item listener is attached after show() because it needs the dialog that
                // show() returns.
                listView.setOnItemClickListener(new SortItemClickListener(liveWallpaperActivity, sortModes, dialog));
                return;
            case 15:
                com.google.android.material.datepicker.n picker = (com.google.android.material.datepicker.n) this.target;
                Iterator iterator = picker.a.iterator();
                if (!iterator.hasNext()) {
                    picker.j(false, false, false);
                    return;
                }
                if (iterator.next() == null) {
                    picker.k().getClass();
                    throw null;
                }
                DatePickerUtils.reset();
                return;
            case 16:
                ((DialogBuilder) this.target).dismiss();
                return;
            case 17:
                MusicControlView musicControlView = (MusicControlView) this.target;
                ControlPanelHolder controlPanelHolder = musicControlView.panelHolder;
                // Clicks are ignored until a panel holder is attached. With no audio app
                // installed, the audio panel opens regardless of state.
                if (controlPanelHolder != null) {
                    int state = musicControlView.state;
                    ControlCenterPanel panel = controlPanelHolder.panel;
                    if (!ControlCenterPanel.hasAudioApp(panel.context)) {
                        ControlCenterPanel.openAudioPanel(panel);
                        return;
                    }
                    Intent audioAppsIntent = new Intent(panel.context, AllSupportAudioAppActivity.class);
                    audioAppsIntent.putExtra("isOpenByCenter", true);
                    audioAppsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // State 1 opens the supported-audio-apps list. States 2 and 3 open the saved
                    // player package, and fall back to that list when none is saved. Any other
                    // state does nothing.
                    if (state == 1) {
                        AudioAppLauncher.launch(panel.context, audioAppsIntent);
                        panel.hidePanel();
                        return;
                    } else if (state == 2 || state == 3) {
                        String playerPackage = panel.context.getSharedPreferences("pref_control_center_prefernce", Context.MODE_PRIVATE).getString("pref_music_player_package", null);
                        if (playerPackage == null) {
                            AudioAppLauncher.launch(panel.context, audioAppsIntent);
                            panel.hidePanel();
                            return;
                        }
                        panel.openPlayer(playerPackage);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 18:
                NavigationMenuItemView navigationMenuItemView = (NavigationMenuItemView) view;
                NavigationPresenter navigationPresenter = (NavigationPresenter) this.target;
                NavigationMenuState navigationMenuState = navigationPresenter.state;
                if (navigationMenuState != null) {
                    // The updating flag is raised before the item action and cleared after it,
                    // bracketing the action and the checked-item change.
                    navigationMenuState.updating = true;
                }
                MenuItemData itemData = navigationMenuItemView.getItemData();
                boolean performItemAction = navigationPresenter.menu.performItemAction(itemData, navigationPresenter, 0);
                // The menu view is refreshed only when the item exists, is checkable and the menu
                // reports the action as performed. In every other case itemChecked becomes false.
                if (itemData == null || !itemData.isCheckable() || !performItemAction) {
                    itemChecked = false;
                } else {
                    navigationPresenter.state.setCheckedItem(itemData);
                }
                NavigationMenuState navigationMenuState2 = navigationPresenter.state;
                if (navigationMenuState2 != null) {
                    navigationMenuState2.updating = false;
                }
                if (itemChecked) {
                    navigationPresenter.updateMenuView(false);
                    return;
                }
                return;
            case 19:
                ((PopupWindow) this.target).dismiss();
                return;
            case 20:
                // Any exception, including one thrown when no media controller is set, is
                // swallowed. The view refresh is posted 400 ms after the skip request.
                try {
                    ShowBadgeListenerService.mediaController.getTransportControls().skipToNext();
                    ((SettingsPanel) this.target).content.contentView.postDelayed(new MediaSkipRefreshRunnable(2), 400L);
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 21:
                NotificationCenterView notificationCenterView = (NotificationCenterView) this.target;
                // The slide animation starts before the settings check. It runs even when no
                // settings screen is opened.
                notificationCenterView.animateSlide(false);
                if (LauncherUtilities.isDrawerEnabled) {
                    Intent listenerSettingsIntent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
                    // The intent is started only if some activity resolves it, which avoids
                    // ActivityNotFoundException on devices without that settings screen.
                    if (listenerSettingsIntent.resolveActivity(notificationCenterView.getContext().getPackageManager()) != null) {
                        listenerSettingsIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        notificationCenterView.getContext().startActivity(listenerSettingsIntent);
                        return;
                    }
                    return;
                }
                return;
            case 22:
                PageSwitcher pageSwitcher = (PageSwitcher) this.target;
                // The clicked view must be a key in pageMap. Its Integer value is the pager item
                // to show.
                pageSwitcher.pager.setCurrentItem(((Integer) pageSwitcher.pageMap.get(view)).intValue());
                return;
            case 23:
                WeatherPanel weatherPanel = (WeatherPanel) this.target;
                // A missing launch intent makes the click a no-op. A failed launch is caught and
                // ignored.
                if (weatherPanel.launchIntent != null) {
                    try {
                        weatherPanel.getContext().startActivity(weatherPanel.launchIntent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 24:
                OsSwitchWidgetView osSwitchWidgetView = (OsSwitchWidgetView) this.target;
                Intent switchIntent = new Intent(osSwitchWidgetView.context, SettingSwitchActivity.class);
                switchIntent.putExtra("WidgetId", 15);
                osSwitchWidgetView.context.startActivity(switchIntent);
                return;
            case 25:
                WidgetPanelState widgetPanelState = (WidgetPanelState) this.target;
                if (widgetPanelState.launchIntent != null) {
                    try {
                        widgetPanelState.getContext().startActivity(widgetPanelState.launchIntent);
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                } else {
                    return;
                }
            case 26:
                WidgetWeatherHost widgetWeatherHost = (WidgetWeatherHost) this.target;
                // prepare is called with the host's context before launch, keeping that call
                // order.
                WidgetWeatherActivity.prepare(widgetWeatherHost.context);
                WidgetWeatherActivity.launch(widgetWeatherHost);
                return;
            case 27:
                OrdinaryClockSettingActivity ordinaryClockSettingActivity = (OrdinaryClockSettingActivity) this.target;
                // The clock item is marked changed and the preview clock, when present, is flagged
                // dirty and for refresh. This happens before the format chips are rebuilt.
                ordinaryClockSettingActivity.clockItem.changed = true;
                if (ordinaryClockSettingActivity.previewView.getSimpleOrdinaryClock() != null) {
                    ClockSettings simpleOrdinaryClock = ordinaryClockSettingActivity.previewView.getSimpleOrdinaryClock();
                    simpleOrdinaryClock.dirty = true;
                    simpleOrdinaryClock.needsRefresh = true;
                }
                ordinaryClockSettingActivity.updateFormatChips();
                return;
            case 28:
                PageIndicator pageIndicator = (PageIndicator) this.target;
                // The current page is read before currentPage is overwritten, so setActivePage
                // gets both the new and the old index. For example, tapping the third marker while
                // page 0 shows calls setActivePage(2, 0) and then setCurrentPage(2).
                int currentPage = pageIndicator.workspace.getCurrentPage();
                PagedView pagedView = pageIndicator.workspace;
                ArrayList markers = pageIndicator.markers;
                pagedView.currentPage = markers.indexOf(view);
                pageIndicator.setActivePage(markers.indexOf(view), currentPage);
                pageIndicator.workspace.setCurrentPage(markers.indexOf(view));
                return;
            default:
                // Reached for any kind outside 0 to 28. The market page opened is for the host's
                // own package, and the open time is recorded afterwards.
                Activity hostActivity = (Activity) this.target;
                LauncherUtils.openMarketPage(hostActivity, hostActivity.getPackageName());
                ActivityUtils.lastOpenTime = System.currentTimeMillis();
                return;
        }
    }
}
