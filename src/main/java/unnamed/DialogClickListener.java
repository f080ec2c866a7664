/*
 * Routes a dialog click to one action, chosen by the kind fixed at construction. Each action casts
 * target to the type it needs, so every kind must be paired with a target of the matching type, or
 * the cast throws ClassCastException. The actions include a permission request, home-reset
 * launches, gesture, hidden-app and list-preference updates, and a full reset of launcher
 * preferences done by clearSettings. Most branches dismiss the dialog themselves. The branches
 * that catch an exception return with the dialog still showing.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.widget.Toast;

import com.jallevia.launcher.Workspace;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.sub.FontListPreference;
import com.jallevia.launcher.setting.sub.IconListPreference;
import com.midelor.launcherguide.HomeReset;
import com.model.x.launcher.R;
import com.jallevia.launcher.Launcher;
import com.jallevia.launcher.LauncherProvider;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.DesktopPrefActivity;
import com.jallevia.launcher.util.Slog;
import com.welrovan.controlcenter.ControlCenterPanel;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 11 have their own branches; every other value
     * goes to default.
     */
    public final int kind;
    /**
     * Owner object for the chosen action; its runtime type must match kind.
     */
    public final Object target;

    public DialogClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Object target = this.target;
        int kind = this.kind;

        switch (kind) {
            // Asks the hosting activity for the Bluetooth connect permission under request code
            // 202302. The context must be an Activity, and this branch does not dismiss the
            // dialog.
            case 0:
                ((Activity) ((BluetoothPermissionPrompt) target).context).requestPermissions(new String[]{"android.permission.BLUETOOTH_CONNECT"}, 202302);
                return;
            // Starts the home-reset flow from the preference activity. The dialog is dismissed
            // only if HomeReset.start returns normally; any exception leaves it open with nothing
            // else done.
            case 1:
                DesktopPrefDialog prefDialog = (DesktopPrefDialog) target;
                int level = Slog.logLevel;
                try {
                    DesktopPrefActivity prefActivity = prefDialog.activity;
                    boolean aBoolean = LauncherSetting.sUnusedFlag;
                    HomeReset.start(prefActivity);
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                // Drops the launcher's reference to its pending dialog before dismissing.
                Launcher launcher = ((DockGestureDialog) target).launcher;
                if (launcher.pendingDialog != null) {
                    launcher.pendingDialog = null;
                }
                dialog.dismiss();
                return;
            case 3:
                // clearSettings dismisses the dialog itself, so this branch only breaks out.
                clearSettings(target, dialog);
                break;
            // Same home-reset start as kind 1, but from LauncherSetting.
            // defaultLauncherCheckNeeded is cleared only when the start succeeds, so a failure
            // leaves both the flag set and the dialog open.
            case 4:
                LauncherSetting launcherSetting = ((PreferenceClickListener) target).setting;
                final int level2 = Slog.logLevel;
                try {
                    boolean aBoolean2 = LauncherSetting.sUnusedFlag;
                    HomeReset.start(launcherSetting);
                    launcherSetting.defaultLauncherCheckNeeded = false;
                    dialog.dismiss();
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 5: {
                // Opens the system app-details screen for the panel's own package, then closes the
                // panel and the dialog. FLAG_ACTIVITY_NEW_TASK is needed when the starting context
                // is not an Activity.
                ControlCenterTarget controlTarget = (ControlCenterTarget) target;
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                ControlCenterPanel panel = (ControlCenterPanel) controlTarget.owner;
                intent.setData(Uri.fromParts("package", panel.context.getPackageName(), null));
                IntentLauncher.startSafely(panel.context, intent);
                panel.closePanel();
                dialog.dismiss();
                return;
            }
            case 6: {
                HideAppsShowActivity aboutActivity = (HideAppsShowActivity) target;
                boolean isDarkMode = HideAppsShowActivity.isShowing;


                // Dismissed first, so the dialog is gone before the save and reload run.
                dialog.dismiss();


                // Unhides every app by saving the empty JSON array. appsJson gets the same value
                // so the activity's copy matches what was stored, and reloadApps(false) runs
                // before the confirmation toast.
                String json = "[]";
                ThemePrefs.saveHiddenApps(aboutActivity, json, false);
                aboutActivity.appsJson = json;


                aboutActivity.reloadApps(false);
                Toast.makeText(aboutActivity, R.string.hide_apps_prime_dialog_unhide_done, Toast.LENGTH_SHORT).show();
                return;


            }
            case 7: {
                HideAppsClickListener clickListener = (HideAppsClickListener) target;
                dialog.dismiss();
                // The dialog has already closed when this check runs; if it fails, nothing is
                // stored and no toast appears.
                if (ActivityUtils.isDisabled(clickListener.activity)) return;
                // Stores the two-finger-up gesture as the string 13 in the default preferences
                // file, then raises Workspace.gestureSettingChanged.
                PreferenceHelper.get(clickListener.activity)
                        .set(PreferenceHelper.getDefaultName(clickListener.activity), "pref_guesture_two_fingers_up", "13");
                Workspace.gestureSettingChanged = true;
                Toast.makeText(clickListener.activity, R.string.set_up_successful, Toast.LENGTH_SHORT).show();
                return;
            }
            case 8: {
                // Applies a tapped icon-list entry. When hasPrimeEntry is set, the flag at index
                // which is isPrime, and the context is an Activity,
                // FeatureChecks.checkPremiumAndPrompt must return true; otherwise the click is
                // ignored and the dialog stays open. A non-Activity context, or an index past
                // featureFlags, skips the check.
                IconListPreference preference = ((IconListPreference) target);
                if (preference.hasPrimeEntry) {
                    if (preference.featureFlags != null && which < preference.featureFlags.length && Objects.equals(preference.featureFlags[which], "isPrime")) {
                        Context context = preference.getContext();
                        if (context instanceof Activity) {
                            if (!FeatureChecks.checkPremiumAndPrompt(((Activity) context))) {
                                // Block selection, do nothing and return
                                return;
                            }
                        }
                    }
                    // Continue with selection
                } else if (preference.featureFlags != null && "isPrime".equals(preference.featureFlags[which])) {
                    if (preference.entries == null || preference.entries[which].toString().isEmpty()) {

                    } else {
                        String keySty = preference.getKey();
                        String valueSty = preference.entries[which].toString();
                        Context contxSty = preference.getContext();
                        boolean hasUnusedFlag = LauncherSetting.sUnusedFlag;
                    }
                }
                // Records which before the preference's positive-click and dialog-closed handlers
                // run, and dismisses the dialog between those two calls.
                preference.selectedIndex = which;
                preference.onClick(null, android.content.DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                preference.onDialogClosed(true);
                return;
            }
            case 9: {
                Launcher host = (Launcher) target;
                BitmapDrawable drawable = Launcher.sharedDrawable;
                // Applies the launcher's pending change before refreshing its views, then
                // dismisses.
                host.applyPendingChange();
                host.refreshViews();
                dialog.dismiss();
                return;
            }
            case 10:
                // Hands the dialog and the clicked button to a static helper on of0, with target
                // as an AtomicInteger.
                ads_mobile_sdk.of0.a((AtomicInteger) target, dialog, which);
                return;
            case 11: {
                // Same steps as kind 8, for a font list, with no premium gate.
                FontListPreference preference = (FontListPreference) target;
                preference.selectedIndex = which;
                preference.onClick(null, DialogInterface.BUTTON_POSITIVE);
                dialog.dismiss();
                preference.onDialogClosed(true);
                return;
            }
            default:
                // Every kind outside 0 to 11 goes here, so target must be an of0.
                ads_mobile_sdk.of0.d((ads_mobile_sdk.of0) target, dialog, which);
        }
    }

    /**
     * Resets launcher preferences to defaults in one editor and commits. It then reloads the
     * provider's defaults, marks the launcher settings as changed and dismisses the dialog.
     * launcherSetting must be a LauncherSetting, which serves as the Context.
     */
    static void clearSettings(Object launcherSetting, DialogInterface dialog) {

        final Context context = (LauncherSetting) launcherSetting;
        final boolean CLEAR_CHECKS = LauncherSetting.sUnusedFlag;
        final int[] maxFolderGridDefaults = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        // A saved pref_desktop_grid_row_size_default wins. Otherwise the row count is 4 when
        // usesFixedGrid is true, else the resource value; so a fixed grid with no saved default
        // stores 4.
        final int defaultRows = AppCategorizer.usesFixedGrid(context) ? 4 : context.getResources().getInteger(R.integer.config_desktop_grid_row);
        edit.putInt("pref_desktop_grid_row_size", PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_desktop_grid_row_size_default", defaultRows));
        // Columns follow the same rule, using the column resource and the saved
        // pref_desktop_grid_cloumn_size_default.
        int defaultCols = !AppCategorizer.usesFixedGrid(context) ? context.getResources().getInteger(R.integer.config_desktop_grid_column) : 4;
        edit.putInt("pref_desktop_grid_cloumn_size", PreferenceManager.getDefaultSharedPreferences(context).getInt("pref_desktop_grid_cloumn_size_default", defaultCols));


        edit.putBoolean("pref_persistent_search_bar", false);
        edit.putInt("pref_search_bar_background", 1);
        edit.putInt("pref_search_bar_color", Color.WHITE);
        edit.putInt("pref_search_bar_logo", 0);
        edit.putString("pref_search_page_style", "native_search_page");

        // Drawer grid sizes are removed rather than written, so each later read gets whatever
        // default its caller passes.
        edit.remove("pref_drawer_grid_row_size");
        edit.remove("pref_drawer_grid_cloumn_size");
        edit.remove("pref_drawer_expand_grid_column_size");
        edit.remove("pref_drawer_landscape_grid_row_size");
        edit.remove("pref_drawer_landscape_grid_cloumn_size");


        // This writes into ThemePrefs.MAX_FOLDER_GRID_DEFAULTS itself, not a copy. With the debug
        // overlay on, the column default of 3 stays in the shared array for every later reader.
        if (LauncherUtilities.isDebugOverlay) {
            maxFolderGridDefaults[1] = 3;
        }
        edit.putInt("pref_max_folder_grid_row_size", maxFolderGridDefaults[0]);
        edit.putInt("pref_max_folder_grid_column_size", maxFolderGridDefaults[1]);

        edit.putInt("pref_drawer_bg_transparent", 127);
        edit.putInt("pref_drawer_bg_color", Color.BLACK);

        edit.putFloat("pref_dock_icon_size", 1.0f);
        edit.putBoolean("pref_enable_wallpaper_scrolling", true);
        edit.putFloat("pref_desktop_text_size", 1.0f);
        edit.putFloat("pref_drawer_text_size", 1.0f);
        edit.putFloat("pref_folder_text_size", 1.0f);
        edit.putFloat("pref_desktop_icon_scale", 1.0f);
        edit.putFloat("pref_drawer_icon_scale_port", 1.0f);
        edit.putFloat("pref_drawer_icon_scale_land", 1.0f);
        edit.putFloat("pref_folder_icon_scale", 1.0f);
        edit.putBoolean("pref_show_search_bar", false);
        edit.putBoolean("pref_destop_enable_infinite_scrolling", context.getResources().getBoolean(R.bool.pref_def_destop_enable_infinite_scrolling));
        edit.putBoolean("pref_drawer_enable_infinite_scrolling", true);
        edit.putBoolean("pref_more_unread_gmail_count", false);
        edit.putString("pref_more_unread_gmail_count_string", "com.google.android.gm;com.google.android.gm.ConversationListActivityGmail;");
        edit.putBoolean("pref_drawer_reset_position", false);
        edit.putString("pref_desktop_horizontal_margin", "1");
        edit.putString("pref_desktop_vertical_margin", "1");
        edit.putBoolean("pref_desktop_lock_desktop", false);
        edit.putBoolean("pref_desktop_hide_notification_bar", false);
        edit.putBoolean("pref_desktop_status_dark_icon", false);
        // Stored as a string: 11 with the debug overlay on, otherwise 1.
        edit.putString("pref_guesture_swipe_down", "" + (LauncherUtilities.isDebugOverlay ? 11 : 1));

        // Integer.parseInt throws NumberFormatException when the stored style is not numeric,
        // which ends the reset before commit.
        String string = PreferenceManager.getDefaultSharedPreferences(context).getString("pref_desktop_editmode_style", "2");
        Integer.parseInt(string);
        edit.putString("pref_guesture_swipe_up", "4");
        edit.putString("pref_guesture_pinch_in", "0");
        edit.putString("pref_guesture_pinch_out", "0");
        edit.putString("pref_guesture_desktop_double_tap", "0");
        edit.putString("pref_guesture_two_fingers_down", "0");
        edit.putString("pref_guesture_two_fingers_up", "0");
        edit.putString("pref_guesture_two_fingers_rotate_ccw", "0");
        edit.putString("pref_guesture_two_fingers_rotate_cw", "0");
        edit.putBoolean("pref_desktop_hide_desktop_indicator", false);
        edit.putBoolean("pref_dock_enable_dock", true);

        BitmapDrawable drawable = Launcher.cachedDrawable;

        edit.putString("pref_desktop_transition_effect", "Standard");
        edit.putBoolean("pref_dock_show_label", false);
        edit.putBoolean("pref_desktop_hide_shadow", true);
        edit.putString("pref_drawer_transition_effect", "Standard");
        edit.putString("pref_drawer_transition_animation", "Zoom");
        edit.putString("pref_folder_transition_animation", "Zoom");

        edit.putBoolean("pref_dock_allow_widgets_in_dock", false);
        // A null string value removes the key when the edit is committed.
        edit.putString("pref_dock_app_up_and_down", null);
        edit.putBoolean("pref_dock_app_up_and_down_enable", false);

        edit.putInt("pref_desktop_icon_label_color", Color.WHITE);
        edit.putInt("pref_drawer_icon_label_color", Color.WHITE);
        edit.putInt("pref_folder_background_color", 16777215);

        // The folder label colour comes from a colour resource unless the debug overlay is on, in
        // which case it is white.
        edit.putInt("pref_folder_icon_label_color", !LauncherUtilities.isDebugOverlay ? context.getResources().getColor(R.color.default_folder_label_color) : Color.WHITE);
        edit.putBoolean("pref_desktop_hide_icon_label", false);

        edit.putString("pref_key_folder_preview_background", "1");
        edit.putString("pref_theme_scroll_speed", "100");
        edit.putString("pref_theme_screen_orientation", "0");
        edit.putString("pref_key_folder_preview_style", "line");
        edit.remove("pref_drawer_slide_orientation");
        edit.putString("pref_desktop_style_to_select_wallpaper", "0");
        edit.remove("pref_apps_sort_new_second");
        edit.putString("pref_theme_animation_speed", "100");
        edit.putBoolean("pref_desktop_enable_side_bar", false);
        edit.putBoolean("pref_drawer_display_label_as_two_lines", false);
        edit.remove("Horizontal");
        edit.remove("pref_theme_all_icon_font");
        edit.remove("pref_drawer_enable_quick_A_Z_bar");
        edit.remove("pref_side_bar_background_color");
        edit.remove("pref_side_bar_inlauncher_background_color");
        edit.remove("pref_dock_height");
        // The dock width margin is computed for this device and stored as a string.
        edit.putString("pref_dock_width_margin", "" + ThemePrefs.getDockWidthMarginDefault(context));
        edit.putBoolean("pref_desktop_unlock_desktop", false);
        edit.putBoolean("pref_side_bar_popular_app_light_state", false);
        edit.putString("pref_theme_select_font", "DEFAULT;NORMAL;system;null;null;");
        edit.putBoolean("pref_dock_enable_vibration", false);
        edit.putBoolean("pref_dock_enable_editing", true);
        edit.putBoolean("pref_guesture_desktop_double_tap_to_turn_off_screen", false);
        edit.putInt("pref_desktop_kk_color_wallpaper", 16777215);
        edit.putBoolean("pref_drawer_hide_menu", false);
        edit.putString("pref_theme_app_open_animation", "system");
        edit.putBoolean("pref_theme_enable_font_shadows", false);
        edit.putBoolean("pref_drawer_show_pages_as_cards", false);
        edit.putString("pref_dock_pages", "1");
        edit.remove("pref_sidebar_style");
        edit.putBoolean("pref_drawer_enable_app_recent_history", true);
        edit.putBoolean("pref_eye_protection", false);
        edit.putBoolean("pref_protection_timing", false);
        edit.putInt("pref_eye_protection_color", 128);
        edit.putString("pref_protection_start_time", "20:00");
        edit.putString("pref_protection_end_time", "6:00");

        edit.putBoolean("pref_dock_navigation_bar_enable", false);
        edit.putBoolean("pref_dock_background_enable", false);
        edit.putInt("pref_dock_background_shape", 1);
        edit.putInt("pref_dock_background_color", context.getColor(R.color.hotseat_bg));
        edit.putInt("pref_dock_background_alpha", 83);

        edit.putBoolean("pref_night_mode_enable", false);
        edit.putString("pref_night_mode_schedule", context.getResources().getString(R.string.night_mode_schedule_never));
        edit.putString("pref_night_mode_start_time", "20:00");
        edit.putString("pref_night_mode_end_time", "6:00");
        edit.putBoolean("pref_night_mode_drawer", true);
        edit.putBoolean("pref_night_mode_drawer_icon", true);


        edit.putInt("pref_desktop_color_layer", 0);
        // commit writes synchronously, so the reset values are in place before the provider
        // reloads defaults.
        edit.commit();
        // Failures from loadDefaultPreferences are swallowed, so the settings-changed flag and the
        // dismissal still happen.
        try {
            LauncherProvider.loadDefaultPreferences(context, null, true);
        } catch (Exception e) {
        }
        Launcher.settingsChanged = true;
        dialog.dismiss();

    }
}
