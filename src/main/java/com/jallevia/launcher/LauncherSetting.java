/*
 * Hosts the launcher's preference activity. Static helpers start it, optionally with an
 * "extra_goto_key" naming a section. onCreate inflates one of two preference XMLs, wires the
 * top-level entries, then either builds a two-pane layout or jumps to the requested section. Each
 * section (desktop, dock, folder, gesture, control center, theme, more, about, common,
 * notification, counter, night mode) is wired lazily the first time it is opened, guarded by a
 * needs…Init flag that onPreferenceTreeClick, showPreferenceScreen and the goto switch all
 * consult. onResume refreshes summaries that other screens may have changed, and onActivityResult
 * routes returning results by request code. The static seek-bar helpers convert between a 60–140
 * percent scale and SeekBar progress in eight steps.
 */
package com.jallevia.launcher;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.CheckBoxPreference;
import android.preference.DialogPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.SwitchPreference;
import android.preference.TwoStatePreference;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.android.colorpicker.ColorPickerPreference;
import com.jallevia.launcher.gesture.AppChooserActivity;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import com.jallevia.launcher.setting.sub.CustomPreference;
import com.jallevia.launcher.setting.sub.CustomSwitchPreference;
import com.jallevia.launcher.setting.sub.FontListPreference;
import com.jallevia.launcher.setting.sub.IconListPreference;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Objects;

import unnamed.SettingClickListener;
import unnamed.BackgroundUtils;
import unnamed.PreferenceHelper;
import unnamed.LauncherSettingClickListener;
import unnamed.PreferenceClickListener;
import unnamed.WindowInsetsHelper;
import unnamed.DispatchTask;
import unnamed.ViewPropertyCompat;
import unnamed.LauncherAppState;
import unnamed.SettingRunnable;
import unnamed.WallpaperUtils;
import unnamed.SettingsChangeListener;
import unnamed.PrimeHelper;
import unnamed.DialogClickListener2;
import unnamed.FontManager;
import unnamed.PrefChangeListener;
import unnamed.AppsCompatBase;
import unnamed.ToolbarDelegate;
import unnamed.UiUtils;
import unnamed.LauncherSettingHolder;
import unnamed.PreferenceClickHandler2;
import unnamed.CancelClickListener;
import unnamed.LauncherUtilities;
import unnamed.SettingChangeReceiver;
import unnamed.AdEventLogger;
import unnamed.AlertDialogBuilder;
import unnamed.VibrationClickListener;
import unnamed.CollectionUtils3;
import unnamed.DismissClickListener;
import unnamed.MarginChangeListener;
import unnamed.IconScaleChangeListener;
import unnamed.ClickDispatcher2;
import unnamed.NotificationCenterChangeListener;
import unnamed.PreferenceClickListener3;
import unnamed.LauncherPreferenceListener;
import unnamed.HiddenAppsStore;
import unnamed.PreferenceChangeHandler4;
import unnamed.ClickHandler3;
import unnamed.ScaleAnimatorListener;
import unnamed.DialogActionListener;
import unnamed.OverlayPermissionDialogListener;
import unnamed.ContextHolder2;
import unnamed.VariantHandler;
import unnamed.HomeStyleClickListener;
import unnamed.ScreenClickListener;
import unnamed.SettingsHandler;
import unnamed.StringBuilderUtils;
import unnamed.PreferenceClickListener4;
import unnamed.AlertDialogBuilder2;
import unnamed.ClickActionListener2;
import unnamed.PreferenceClickHandler3;
import unnamed.PreferenceClickHandler4;
import unnamed.DialogKeyListener;
import unnamed.LockPatternClickListener;
import unnamed.ActivityUtils;
import unnamed.ThemePrefs;
import unnamed.PermissionGuideListener;
import unnamed.PreferenceActionListener;
import unnamed.LauncherUtils;
import unnamed.MetricsHolder;
import unnamed.x32;
import unnamed.ReloadTask;
import unnamed.BitmapColorUtils;
import unnamed.PopupPermissionListener;
import unnamed.DialogDismissListener;
import unnamed.ScrimColors;
import unnamed.ThemedSettingsActivity;
import unnamed.DisplaySettings;
import unnamed.AppCategorizer;
import unnamed.PrefClickListener;
import unnamed.PreferenceChangeHandler5;

public class LauncherSetting extends ThemedSettingsActivity {
    /**
     * Key of the preference to open on start, copied from the intent's "extra_goto_key" in
     * onCreate. Being static, it keeps the value from the most recently created instance, and
     * onCreate overwrites it each time, including with null.
     */
    public static String sGotoKey = null;
    /**
     * Set outside this class to make onResume re-check overlay permission once. onResume turns
     * pendingSwitch on when permission is now granted and clears this flag whether or not it was
     * granted.
     */
    public static boolean sPendingDefaultCheck = false;
    /**
     * Set just before the activity restarts itself for request 1112. The new onCreate skips the
     * promotion or loading ad while it is true, then resets it to false.
     */
    public static boolean sRecreating = false;
    public static boolean sUnusedFlag = false;
    public static boolean enabled;
    /**
     * Attention animation on the non-premium menu action view. It is built in onCreateOptionsMenu
     * and cancelled and dropped in onDestroy.
     */
    public AnimatorSet menuAnimatorSet;
    /**
     * Right-hand list of the two-pane layout. It is assigned only when isTwoPane is true, so
     * showPreferenceScreen, which binds adapters to it, must only be reached in two-pane mode.
     */
    public ListView detailList;
    /**
     * Replacement for the "drawer" screen, built in code once by showPreferenceScreen and reused
     * on later selections so its entries are not added twice.
     */
    public PreferenceScreen drawerScreen;
    /**
     * Key of the screen currently shown in the detail pane. It is saved in onSaveInstanceState and
     * read back by onCreate after recreation.
     */
    public String selectedSettingsKey;
    /**
     * Grid profile taken from LauncherAppState in onCreate. initDesktop, initDock and initFolder
     * read column, row, dock and folder values from it, so they must run after onCreate has set it
     * and before onDestroy clears it.
     */
    public DisplaySettings gridConfig;
    /**
     * True when the smallest screen width qualifies for the split layout. onConfigurationChanged
     * recreates the activity whenever a new configuration would flip this value.
     */
    public boolean isTwoPane;
    public SettingChangeReceiver changeReceiver;
    /**
     * Switch waiting for overlay permission. It is turned on when request 2112 returns with
     * permission granted, or when onResume sees permission granted while sPendingDefaultCheck is
     * set.
     */
    public CustomSwitchPreference pendingSwitch;
    public SwitchPreference defaultLauncherPref;
    /**
     * Only cleared here in onDestroy.
     */
    public File[] backupFiles;
    public IconListPreference modelPref;
    public Preference primePref;
    public Preference securityPref;
    public Preference swipeDownPref;
    public Preference swipeUpPref;
    public Preference pinchInPref;
    public Preference pinchOutPref;
    public Preference desktopDoubleTapPref;
    public Preference twoFingersUpPref;
    public Preference twoFingersDownPref;
    public Preference rotateCcwPref;
    public Preference rotateCwPref;
    public Preference desktopGridSizePref;
    public Preference maxFolderGridSizePref;
    public Preference desktopTextSizePref;
    public Preference dockIconSizePref;
    public Preference folderTextSizePref;
    public Preference desktopIconScalePref;
    public Preference folderIconScalePref;
    public Preference folderMultAddPref;
    public Preference dockGesturePref;
    public TwoStatePreference dockWidgetsPref;
    public ColorPickerPreference folderBackgroundColorPref;
    public IconListPreference folderPreviewBackgroundPref;
    public CheckBoxPreference dockShowLabelPref;
    public CheckBoxPreference hideNotificationBarPref;
    public CheckBoxPreference darkIconPref;
    public FontListPreference fontPref;
    public CustomPreference iconThemePref;
    public CustomSwitchPreference enableControlCenterPref;
    public CustomSwitchPreference launcherControlCenterPref;
    /**
     * While true, the next onResume, or the More or common section setup, refreshes the
     * default-launcher switch. updateDefaultLauncher resets it to false after running once.
     */
    public boolean defaultLauncherCheckNeeded;
    /**
     * Set after a new wallpaper image is saved, so onResume reloads the folder preview background
     * icon and then clears the flag.
     */
    public boolean wallpaperChanged;
    /**
     * Consumed by onResume, which reloads the icon theme summary from shared preferences and then
     * resets the flag.
     */
    public boolean iconThemeChanged;
    /**
     * Posted on handler 400 ms after the non-premium menu is built. onDestroy removes it again, so
     * it never runs after the activity is gone.
     */
    public final SettingRunnable refreshRunnable = new SettingRunnable(this, 0);
    /**
     * Copied from "extra_is_control_setting". When true, onDestroy sends one of two control-center
     * broadcasts depending on whether the control center is enabled.
     */
    public boolean openControlSettings;
    /**
     * Lazy-setup flags. Each starts true, and its section's setup runs once and sets it false, so
     * listeners are not attached twice. onCreate sets the desktop-through-backup flags true again;
     * the control-center and notification flags keep their constructor values.
     */
    public boolean needsDesktopInit;
    public boolean needsDockInit;
    public boolean needsFolderInit;
    public boolean needsThemeInit;
    public boolean needsNightModeInit;
    public boolean needsCounterInit;
    public boolean needsGestureInit;
    public boolean needsMoreInit;
    public boolean needsAboutInit;
    public boolean needsBackupInit;
    public boolean needsControlCenterInit;
    public boolean needsNotificationInit;
    /**
     * Whether the unlock feature is active. It is read in onCreate and refreshed in onResume. It
     * decides which preferences get the premium layout and which action view the options menu
     * shows.
     */
    public boolean isPremium;
    public final SettingsHandler handler;
    public final int gridColumns;
    public final int gridRows;
    public int scratchCountA;
    public int scratchCountB;
    public int scratchCountC;
    public int scratchCountD;

    /**
     * Starts with every preference reference null and every lazy-setup flag true, so the first
     * visit to each section runs its setup. gridColumns and gridRows are fixed at 8.
     */
    public LauncherSetting()
    {
        defaultLauncherCheckNeeded = true;
        gridConfig = null;
        defaultLauncherPref = null;
        modelPref = null;
        securityPref = null;
        swipeDownPref = null;
        swipeUpPref = null;
        pinchInPref = null;
        pinchOutPref = null;
        desktopDoubleTapPref = null;
        twoFingersUpPref = null;
        twoFingersDownPref = null;
        rotateCcwPref = null;
        rotateCwPref = null;
        desktopGridSizePref = null;
        maxFolderGridSizePref = null;
        desktopTextSizePref = null;
        dockIconSizePref = null;
        folderTextSizePref = null;
        desktopIconScalePref = null;
        folderIconScalePref = null;
        primePref = null;
        dockShowLabelPref = null;
        folderMultAddPref = null;
        dockGesturePref = null;
        dockWidgetsPref = null;
        folderBackgroundColorPref = null;
        folderPreviewBackgroundPref = null;
        hideNotificationBarPref = null;
        darkIconPref = null;
        fontPref = null;
        iconThemePref = null;
        enableControlCenterPref = null;
        launcherControlCenterPref = null;
        wallpaperChanged = false;
        iconThemeChanged = false;
        openControlSettings = false;
        needsDesktopInit = true;
        needsDockInit = true;
        needsFolderInit = true;
        needsThemeInit = true;
        needsNightModeInit = true;
        needsCounterInit = true;
        needsGestureInit = true;
        needsMoreInit = true;
        needsAboutInit = true;
        needsBackupInit = true;
        needsControlCenterInit = true;
        needsNotificationInit = true;
        isPremium = false;
        handler = new SettingsHandler(this, 2);
        scratchCountA = 0;
        scratchCountB = 0;
        scratchCountC = 0;
        scratchCountD = 0;
        gridColumns = 8;
        gridRows = 8;
    }

    /**
     * Prompts the user to confirm security and privacy settings.
     * @param activity       Context for creating dialogs and launching activities.
     * @param requestCode    Code used to start the activity for result.
     */
    public static void showSecurityPrivacyDialog(Activity activity, int requestCode) {
        AlertDialogBuilder dialogBuilder;
        // The dialog is built and shown immediately and nothing is returned. The confirm listener
        // receives both the activity and requestCode, and cancel is given no listener.
        dialogBuilder = LauncherUtilities.createMaterialDialog(activity);
        dialogBuilder.setTitle(com.model.x.launcher.R.string.notice);
        dialogBuilder.setMessage(com.model.x.launcher.R.string.dialog_security_and_privacy_message);
        dialogBuilder.setPositiveButton(com.model.x.launcher.R.string.confirm, new LockPatternClickListener(activity, requestCode));
        dialogBuilder.setNegativeButton(com.model.x.launcher.R.string.cancel, null);
        dialogBuilder.show();
    }


    public static void openManageApps(Launcher launcher) {
        Intent intent;
        // When Build.BRAND differs from the one brand string tested here, the standard
        // manage-all-applications settings action is used directly.
        if (!TextUtils.equals("Xiaomi", Build.BRAND)) {
            intent = new Intent(
                    "android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
        } else {
            intent = new Intent();
            intent.setComponent(new ComponentName(
                    "com.android.settings",
                    "com.android.settings.applications.ManageApplicationsActivity"));
            // For that brand an explicit settings component is tried first. If no activity
            // resolves for it (an empty query result), the code falls back to the standard action.
            if (launcher.getPackageManager().queryIntentActivities(intent, 0)
                    .size() <= 0) {
                intent = new Intent(
                        "android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS");
            }
        }
        // Any launch failure, such as no activity handling the intent, is swallowed, so the caller
        // sees neither an error nor a result.
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void openDataUsage(Launcher launcher) {
        Intent intent = new Intent();
        // Only explicit components are used, picked by brand, with no fallback. If the component
        // is absent, the caught exception leaves nothing opened.
        if (Build.BRAND.equals("Xiaomi")) {
            intent.setComponent(new ComponentName("com.miui.securitycenter",
                    "com.miui.networkassistant.ui.activity.TrafficSortedActivity"));
        } else {
            intent.setComponent(new ComponentName("com.android.settings",
                    "com.android.settings.Settings$DataUsageSummaryActivity"));
        }
        try {
            launcher.startActivity(intent);
        } catch (Exception e) {
        }
    }

    public static void markRated(Activity activity) {
        // Writes key_already_rate = true into the helper's named preference file; rateApp writes
        // the same flag.
        PreferenceHelper.getInstance(activity).putBoolean(PreferenceHelper.getPrefsName(activity), "key_already_rate", true);
    }

    public static void start(Context context) {
        // When called from an activity, both checks run on that activity before the settings
        // intent is sent. A non-activity context skips them and starts the intent directly.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            LauncherUtils.finishIfUnauthorized(activity);
            LauncherUtilities.verifyPackageOrFinish(activity);
        }
        context.startActivity(new Intent(context, LauncherSetting.class));
    }

    public static void startControlCenter(Context context, Boolean isControlSetting) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            LauncherUtils.finishIfUnauthorized(activity);
            LauncherUtilities.verifyPackageOrFinish(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        // The goto key makes onCreate open the control-center section. The Boolean extra becomes
        // openControlSettings and drives the broadcast in onDestroy.
        intent.putExtra("extra_goto_key", "pref_control_center");
        intent.putExtra("extra_is_control_setting", isControlSetting);
        context.startActivity(intent);
        Launcher.notifySettingOpened(context);
    }

    /**
     * Any preference key can be passed. onCreate clicks it, and for the keys listed in its switch
     * it also runs that section's setup eagerly.
     */
    public static void startWithKey(Context context, String targetKey) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            LauncherUtils.finishIfUnauthorized(activity);
            LauncherUtilities.verifyPackageOrFinish(activity);
        }
        Intent intent = new Intent(context, LauncherSetting.class);
        intent.putExtra("extra_goto_key", targetKey);
        context.startActivity(intent);
    }

    /**
     * Opens a seek-bar dialog for the desktop or folder icon scale. The confirm listener receives
     * targetPref together with the activity, so one dialog serves both scale preferences.
     */
    public static void showIconScaleDialog(final LauncherSetting setting,
                         final Activity activity,
                         final Preference targetPref) {
        AlertDialogBuilder dialogBuilder;
        dialogBuilder = new AlertDialogBuilder(setting, 0);
        dialogBuilder.setTitle(com.model.x.launcher.R.string.pref_icon_scale_title);
        dialogBuilder.setLayout(com.model.x.launcher.R.layout.pref_seekbar_drawericonsize);

        IconScaleSeekBar scaleSeekBar = (IconScaleSeekBar) dialogBuilder
                .setPositiveButton(com.model.x.launcher.R.string.confirm, new DialogActionListener(setting, targetPref, activity, 2))
                .setNegativeButton(com.model.x.launcher.R.string.cancel, null).show()
                .getWindow().getDecorView()
                .findViewById(com.model.x.launcher.R.id.drawerIconSizeseekBar);
        // A max of 160 gives eight steps of 20 progress units, each worth 10 percent in the 60–140
        // range that progressToScale and valueToProgress use.
        scaleSeekBar.setMax(160);
        scaleSeekBar.setProgressDrawable(activity.getDrawable(com.model.x.launcher.R.drawable.seekbar_nine_background));
        int currentScale = 0;
        // Only the two scale preferences are recognised. Any other targetPref leaves currentScale
        // at 0, and valueToProgress turns 0 into 20 × (−6) = −120, which snaps to progress 0.
        if (targetPref == setting.desktopIconScalePref) {
            currentScale = (int) (ThemePrefs.getDesktopIconScale(activity) * 100F);
        } else if (targetPref == setting.folderIconScalePref) {
            currentScale = (int) (ThemePrefs.getFolderIconScale(activity) * 100.0F);
        }
        // Example: a stored scale of 1.0 gives 100, and valueToProgress returns 20 × ((100 − 60) /
        // 10) = 80, the middle of the bar.
        scaleSeekBar.setProgress(valueToProgress(scaleSeekBar, currentScale));
        // With more than five desktop columns, the allowed progress depends on how many columns
        // exceed the default. Two or more extra allow all 160, one extra allows 100 (110 percent
        // under progressToScale), and zero or fewer allow 80 (100 percent). With five or fewer
        // columns no limit is set.
        int specialBehaviorMode = ThemePrefs.getDesktopGridColumnSize(setting.getApplicationContext());
        if (specialBehaviorMode > 5) {
            int iconType = specialBehaviorMode - ThemePrefs.getDefaultGridColumns(setting.getApplicationContext());
            if (iconType >= 2) {
                scaleSeekBar.setProgressAvailable(160);
            } else if (iconType == 1) {
                scaleSeekBar.setProgressAvailable(100);
            } else {
                scaleSeekBar.setProgressAvailable(80);
            }
        }

        // The listener is attached after the initial progress is set, so that setProgress call
        // cannot reach it.
        scaleSeekBar.setOnSeekBarChangeListener(new IconScaleChangeListener(4, setting));
    }

    /**
     * Returns the label of the first launcher activity matching either the application pair
     * (packageName1 and className1, compared to ApplicationInfo fields) or the activity pair
     * (packageName2 and className2, compared to the activity's own name and package). Returns null
     * when nothing matches.
     */
    public static String resolveAppLabel(Context context, String packageName1, String className1, String packageName2, String className2) {
        // Whenever all four names are non-null the final mode is 3, and the search below only runs
        // in that case, so a match on either pair is accepted. If any of the four is null, the
        // method returns null without querying the package manager.
        int mode;
        if (packageName1 != null && className1 != null || packageName2 == null || className2 == null) {
            mode = 3;
        } else {
            mode = 2;
        }
        if (packageName1 != null && className1 != null && (packageName2 == null || className2 == null)) {
            mode = 1;
        }
        if (packageName1 != null && className1 != null && packageName2 != null && className2 != null) {
            mode = 3;
        }
        if (packageName1 != null && className1 != null && packageName2 != null && className2 != null) {
            final Intent mainIntent = new Intent("android.intent.action.MAIN", null);
            mainIntent.addCategory("android.intent.category.LAUNCHER");
            List<ResolveInfo> resolveInfoList;
            PackageManager packageManager = null;
            // The query is wrapped so that a failure leaves a null list, and the method returns
            // null instead of throwing.
            try {
                packageManager = context.getPackageManager();
                resolveInfoList = packageManager.queryIntentActivities(mainIntent, 0);
            } catch (Exception e) {
                resolveInfoList = null;
            }
            if (packageManager != null && resolveInfoList != null) {
                int len = resolveInfoList.size();
                // Returns at the first hit, so when several activities match, the one earliest in
                // the package manager's result order supplies the label. Null entries in the list
                // are skipped.
                for (int i = 0; i < len; i++) {
                    ResolveInfo ri = resolveInfoList.get(i);
                    if (ri != null) {
                        switch (mode) {
                            case 1:
                                if (className1.equals(ri.activityInfo.applicationInfo.className) && packageName1
                                        .equals(ri.activityInfo.applicationInfo.packageName)) {
                                    return ri.activityInfo.loadLabel(packageManager).toString();
                                }
                                break;
                            case 2:
                                if (className2.equals(ri.activityInfo.name) &&
                                        packageName2.equals(ri.activityInfo.packageName)) {
                                    return ri.activityInfo.loadLabel(packageManager).toString();
                                }
                                break;
                            case 3:
                                if ((className1.equals(ri.activityInfo.applicationInfo.className) &&
                                        packageName1.equals(ri.activityInfo.applicationInfo.packageName)) ||
                                        (className2.equals(ri.activityInfo.name) &&
                                                packageName2.equals(ri.activityInfo.packageName))) {
                                    return ri.activityInfo.loadLabel(packageManager).toString();
                                }
                                break;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Rounds progress to the nearest of eight steps and converts it to a percent clamped to
     * 60–140. With max 160, progress 50 gives 50 / 20 = 2 with remainder 10 ≥ 10, so 3 steps and
     * 90. Progress 155 gives 7 with remainder 15, so 8 steps and 140.
     */
    public static int progressToScale(SeekBar seekBar) {
        int clearVerticalGap =
                seekBar.getMax() / 8;
        int automaticOffsetValues =
                seekBar.getProgress();
        int automaticOffset = automaticOffsetValues / clearVerticalGap;
        int newVerticalGap =
                automaticOffsetValues % clearVerticalGap;
        if (newVerticalGap >= clearVerticalGap / 2) {
            automaticOffset++;
        }
        int speckHorizontalGap =
                automaticOffset * 10 + 60;
        if (speckHorizontalGap <= 60) {
            return 60;
        }
        if (speckHorizontalGap >= 140) {
            speckHorizontalGap = 140;
        }
        return speckHorizontalGap;
    }

    /**
     * Inverse of progressToScale: each 10 percent above 60 is one step of max / 8, and integer
     * division truncates. With max 160, 95 gives 20 × 3 = 60, the same as 90. Results within half
     * a step of either end snap: 60 gives 0, and 140 gives 160 > 150, so max.
     */
    public static int valueToProgress(SeekBar seekBar, int prefVal) {
        int newValue =
                seekBar.getMax() / 8 * ((prefVal - 60) / 10);
        int clearVerticalGap =
                seekBar.getMax() / 8 / 2;
        if (newValue <= clearVerticalGap) {
            return 0;
        }
        if (newValue > seekBar.getMax() - clearVerticalGap) {
            return seekBar.getMax();
        } else {
            return newValue;
        }
    }

    /**
     * Snaps the current progress to the nearest of steps equal divisions, then snaps results
     * within half a division of either end to 0 or max. Example: max 160, steps 8, progress 47
     * gives 2 (remainder 7 < 10), so 160 × 2 / 8 = 40. Progress 9 rounds to 0.
     */
    public static int snapProgress(SeekBar seekBar, int steps) {
        int interval = seekBar.getMax() / steps;
        int progress = seekBar.getProgress();
        int offsetY = progress / interval;
        if (progress % interval >= interval / 2) {
            offsetY++;
        }
        int newValueT = seekBar.getMax() * offsetY / steps;
        int speckVerticalGapT = interval / 2;
        if (newValueT <= speckVerticalGapT) {
            return 0;
        }
        if (newValueT > seekBar.getMax() - speckVerticalGapT) {
            newValueT = seekBar.getMax();
        }
        return newValueT;
    }

    /**
     * Works like snapProgress, but caps the step count by desktop columns. Five or fewer columns,
     * or two or more above the default, allow 8 steps; exactly one above allows 5; zero or fewer
     * above allow 4. Example: max 160, steps 8, progress 150 rounds to 8, but with 6 columns and a
     * default of 5 the cap is 5, so 5 × 20 = 100.
     */
    public static int snapProgressLimited(Context context, SeekBar seekBar, int steps) {
        int iconScale =
                seekBar.getMax() / steps;
        int counter =
                seekBar.getProgress();
        int i = counter / iconScale;
        int j = i;
        if (counter % iconScale >= iconScale / 2) {
            j = i + 1;
        }
        int specialBehaviorMode =
                ThemePrefs.getDesktopGridColumnSize(context);
        // Starts at 5 so that the branch where the column difference is exactly 1 keeps this cap
        // without assigning it.
        int maxY = 5;
        if (specialBehaviorMode > 5) {
            specialBehaviorMode = specialBehaviorMode - ThemePrefs.getDefaultGridColumns(context);
            if (specialBehaviorMode < 2) {
                if (specialBehaviorMode != 1) {
                    maxY = 4;
                }
            } else {
                maxY = 8;
            }
        } else {
            maxY = 8;
        }
        int tempMaxY;
        if (j > maxY) {
            tempMaxY = maxY;
        } else {
            tempMaxY = j;
        }
        j = tempMaxY * iconScale;
        // maxY is reused here as half a division for snapping at the ends, no longer as the step
        // cap.
        maxY = iconScale / 2;
        if (j <= maxY) {
            return 0;
        }
        if (j > seekBar.getMax() - maxY) {
            return seekBar.getMax();
        }
        return j;
    }

    /**
     * Maps a percent to progress in eighths of max, rounding each 10-percent band up to its upper
     * step, unlike valueToProgress, which truncates. With max 160, 95 falls in (90, 100] and gives
     * 160 × 4 / 8 = 80. Values of 60 or less give 0, and (130, 140] gives max.
     */
    public static int scaleToProgress(SeekBar seekBar, int prefVal) {
        seekBar.getMax();
        seekBar.getMax();
        if (prefVal <= 60) {
            return 0;
        }
        if (prefVal > 60 && prefVal <= 70) {
            return seekBar.getMax() / 8;
        }
        if (prefVal > 70 && prefVal <= 80) {
            return seekBar.getMax() * 2 / 8;
        }
        if (prefVal > 80 && prefVal <= 90) {
            return seekBar.getMax() * 3 / 8;
        }
        if (prefVal > 90 && prefVal <= 100) {
            return seekBar.getMax() * 4 / 8;
        }
        if (prefVal > 100 && prefVal <= 110) {
            return seekBar.getMax() * 5 / 8;
        }
        if (prefVal > 110 && prefVal <= 120) {
            return seekBar.getMax() * 6 / 8;
        }
        if (prefVal > 120 && prefVal <= 130) {
            return seekBar.getMax() * 7 / 8;
        }
        if (prefVal <= 130 || prefVal > 140) {
            return prefVal;
        } else {
            return seekBar.getMax();
        }
    }

    /**
     * Maps progress to a percent using half-step bands around each eighth. With max 160 (step 20):
     * 0–10 gives 60, 11–30 gives 70, 31–50 gives 80, and so on up to 151–160, which gives 140.
     * Example: progress 45 lies in (30, 50] and gives 80.
     */
    public static int progressToStepValue(SeekBar seekBar) {
        int clearVerticalGap = seekBar.getMax() / 8;
        int currentHorizontalGap =
                seekBar.getProgress();
        if (currentHorizontalGap >= 0 && currentHorizontalGap <= clearVerticalGap / 2) {
            return 60;
        }
        if (currentHorizontalGap > clearVerticalGap / 2 && currentHorizontalGap <= clearVerticalGap * 3 / 2) {
            return 70;
        }
        if (currentHorizontalGap > clearVerticalGap * 3 / 2 && currentHorizontalGap <= clearVerticalGap * 5 / 2) {
            return 80;
        }
        if (currentHorizontalGap > clearVerticalGap * 5 / 2 && currentHorizontalGap <= clearVerticalGap * 7 / 2) {
            return 90;
        }
        if (currentHorizontalGap > clearVerticalGap * 7 / 2 && currentHorizontalGap <= clearVerticalGap * 9 / 2) {
            return 100;
        }
        if (currentHorizontalGap > clearVerticalGap * 9 / 2 && currentHorizontalGap <= clearVerticalGap * 11 / 2) {
            return 110;
        }
        if (currentHorizontalGap > clearVerticalGap * 11 / 2 && currentHorizontalGap <= clearVerticalGap * 13 / 2) {
            return 120;
        }
        if (currentHorizontalGap > clearVerticalGap * 13 / 2 && currentHorizontalGap <= clearVerticalGap * 15 / 2) {
            return 130;
        }
        if (currentHorizontalGap > clearVerticalGap * 15 / 2 && currentHorizontalGap <= seekBar.getMax()) {
            return 140;
        }
        return currentHorizontalGap;
    }

    /**
     * Resolves which activity answers the HOME intent and compares its label with this app's
     * application_name string; only an exact match returns true. A package of "android" means the
     * system resolver answers, i.e. no default is set, and the "no default" text is used as the
     * label.
     */
    public static boolean isDefaultLauncher(Context context) {
        ResolveInfo resolveInfo;
        String label;
        final PackageManager packageManager = context.getPackageManager();
        // Without a package manager, the answer is false and nothing is queried.
        if (packageManager == null) {
            return false;
        }
        final Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        resolveInfo = packageManager.resolveActivity(homeIntent, 0);
        if (resolveInfo.activityInfo.packageName.equals("android")) {
            label = context.getResources().getString(com.model.x.launcher.R.string.more_no_default_selected);
        } else {
            label = resolveAppLabel(
                    context,
                    resolveInfo.activityInfo.applicationInfo.packageName,
                    resolveInfo.activityInfo.applicationInfo.className,
                    resolveInfo.activityInfo.packageName,
                    resolveInfo.activityInfo.name);
        }
        if (context.getResources().getString(com.model.x.launcher.R.string.application_name).equals(label)) {
            return true;
        }
        return false;
    }

    /**
     * Opens the store page for this package, records the rated flag as markRated does, then
     * creates a marker file under the hidden-apps base directory if it is absent. An IOException
     * there is only printed.
     */
    public static void rateApp(Context context) {
        LauncherUtils.openMarketPage(context, context.getPackageName());
        PreferenceHelper.getInstance(context).putBoolean(PreferenceHelper.getPrefsName(context), "key_already_rate", true);
        File rateMark = new File(HiddenAppsStore.getBaseDirectory().concat("/.rate/"));
        if (!rateMark.exists()) {
            try {
                rateMark.createNewFile();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Sets a gesture preference's summary from its stored action index, using pinchGestureAction
     * as the list of action names.
     */
    public static void updateGestureSummary(ThemedSettingsActivity activity, int swipeGesture, String gestureNum, Preference pref, String[] pinchGestureAction) {
        // Action 6 reads a stored string split on ';' and shows its third field; for example
        // "a;b;Label" shows "Label". A missing field or a null string leaves the summary
        // unchanged.
        if (swipeGesture == 6) {
            String raw = ThemePrefs.getPreferenceStringOrDefault(activity, gestureNum);
            String[] vars = raw == null ? null : raw.split(";");
            if (vars != null) {
                try {
                    pref.setSummary(vars[2]);
                } catch (Exception e) {
                }
            }
        } else if (swipeGesture == 7) {
            // Action 7 shows the "shortcut_extra_name" extra of the stored shortcut intent URI. It
            // falls back to the action name at index 7 when the extra is absent or the URI fails
            // to parse.
            String intentDesc = ThemePrefs.getShortcutIntent(activity, pref.getKey());
            String label = null;
            try {
                label = Intent.parseUri(intentDesc, 0).getStringExtra("shortcut_extra_name");
                if (label == null) {
                    label = pinchGestureAction[swipeGesture];
                }
            } catch (URISyntaxException e) {
                label = pinchGestureAction[swipeGesture];
            }
            pref.setSummary(label);
        } else if (swipeGesture < pinchGestureAction.length) {
            // Any other index within the array shows that entry's name; an index outside it leaves
            // the summary as it was.
            pref.setSummary(pinchGestureAction[swipeGesture]);
        }
    }

    /**
     * A null preference is ignored. Otherwise the preference gets the pro layout, and how it is
     * intercepted depends on its type.
     */
    public static void markPremiumPreference(Context context, Preference preference) {
        if (preference == null) return;
        preference.getKey();
        // show the premium layout
        preference.setLayoutResource(com.model.x.launcher.R.layout.pref_layout_pro);
        // Switch-like and dialog preferences get the premium summary and a change listener built
        // with the context.
        if (preference instanceof TwoStatePreference || preference instanceof DialogPreference) {
            preference.setSummary(com.model.x.launcher.R.string.pref_premium_summary);
            preference.setOnPreferenceChangeListener(new PreferenceChangeHandler5(5, context));
        } else {
            // Other preferences have their existing click listener fetched first and handed to the
            // new listener built with the context, so it is not simply discarded.
            Preference.OnPreferenceClickListener clickListener = preference.getOnPreferenceClickListener();
            preference.setOnPreferenceClickListener(new PreferenceClickListener4(context, clickListener));
        }
    }

    /**
     * Hands the preference key to the chooser, with 0 as the third argument.
     */
    public static void openAppChooser(Activity activity, Preference pref) {
        AppChooserActivity.launchChooser(activity, pref.getKey(), 0);
    }

    /**
     * 创建需要显示悬浮窗权限的提示对话框
     */
    public static boolean requestOverlayPermission(Activity activity) {
        // Returns true and shows a dialog when overlay permission is missing; returns false at
        // once when it is already granted. Two brand strings get their own message and confirm
        // listener; in all three cases the message also depends on whether the device runs API 26
        // or later.
        String brand = Build.BRAND;
        if (TextUtils.equals("Xiaomi", brand) && !AppCategorizer.canDrawOverlays(activity)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
            builder.setTitle(com.model.x.launcher.R.string.notice);
            builder.setMessage(LauncherUtilities.isApi26OrLater
                    ? com.model.x.launcher.R.string.set_popup_window_perm_on_xiaomi_text_over_o
                    : com.model.x.launcher.R.string.set_popup_window_perm_on_xiaomi_text);
            AlertDialogBuilder dialogBuilder = builder.setNegativeButton(com.model.x.launcher.R.string.cancel, new DismissClickListener(3))
                    .setPositiveButton(com.model.x.launcher.R.string.got_it, new PopupPermissionListener(activity, 0));
            // In all three branches the builder's cancelable flag is cleared. The first two also
            // create the dialog themselves so they can turn off outside-touch cancellation before
            // showing it; the last uses createAndShow.
            dialogBuilder.params.cancelable = false;
            Dialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        } else if (TextUtils.equals("Meizu", brand) && !AppCategorizer.canDrawOverlays(activity)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
            builder.setTitle(com.model.x.launcher.R.string.notice);
            builder.setMessage(LauncherUtilities.isApi26OrLater
                    ? com.model.x.launcher.R.string.set_popup_window_perm_on_meizu_text_over_o
                    : com.model.x.launcher.R.string.set_popup_window_perm_on_meizu_text);
            AlertDialogBuilder dialogBuilder = builder.setNegativeButton(com.model.x.launcher.R.string.cancel, new CancelClickListener(3))
                    .setPositiveButton(com.model.x.launcher.R.string.got_it, new PermissionGuideListener(activity, 1));
            dialogBuilder.params.cancelable = false;
            Dialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
            return true;
        } else if (!AppCategorizer.canDrawOverlays(activity)) {
            AlertDialogBuilder builder = new AlertDialogBuilder(activity, CollectionUtils3.getDialogTheme(activity));
            builder.setTitle(com.model.x.launcher.R.string.notice);
            builder.setMessage(LauncherUtilities.isApi26OrLater
                    ? com.model.x.launcher.R.string.request_draw_over_app_over_o
                    : com.model.x.launcher.R.string.request_draw_over_app);
            AlertDialogBuilder dialogBuilder = builder.setNegativeButton(com.model.x.launcher.R.string.cancel, new DialogClickListener2(2))
                    .setPositiveButton(com.model.x.launcher.R.string.got_it, new OverlayPermissionDialogListener(activity, 0));
            dialogBuilder.params.cancelable = false;
            dialogBuilder.createAndShow();
            return true;
        }
        return false;
    }

    /**
     * Runs only while needsControlCenterInit is true. Each preference is looked up by key and
     * skipped when missing, so absent entries do not stop the rest of the setup.
     */
    public final void initControlCenter() {
        if (!needsControlCenterInit) return;

        launcherControlCenterPref = (CustomSwitchPreference) findPreference("pref_launcher_control_center");
        if (launcherControlCenterPref != null) {
            launcherControlCenterPref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 0));
        }

        enableControlCenterPref = (CustomSwitchPreference) findPreference("pref_enable_control_center");
        if (enableControlCenterPref != null) {
            enableControlCenterPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 0));

            // show the guide only the first time the control center settings are opened
            boolean isFirstToControlSetting = getSharedPreferences("ControlSettingFirstGuide", Context.MODE_PRIVATE)
                    .getBoolean("IsFirstToControlSetting", true);
            // The first-visit flag lives in its own "ControlSettingFirstGuide" preference file.
            // appInfo is set only on that first visit, and commit() writes the false value
            // synchronously before continuing, so later visits leave appInfo unset.
            if (isFirstToControlSetting) {
                enableControlCenterPref.appInfo = new LauncherSettingHolder(this);
                getSharedPreferences("ControlSettingFirstGuide", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("IsFirstToControlSetting", false)
                        .commit();
            }
        }

        Preference ccButtonPref = findPreference("pref_control_center_button");
        if (ccButtonPref != null) {
            ccButtonPref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 4));
        }

        Preference ccMusicPref = findPreference("pref_control_center_music");
        if (ccMusicPref != null) {
            ccMusicPref.setOnPreferenceClickListener(new PrefClickListener(this, 4));
        }

        Preference ccCustomizeControlsPref = findPreference("pref_control_center_customize_controls");
        if (ccCustomizeControlsPref != null) {
            ccCustomizeControlsPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 2));
        }

        Preference enableControlCenterTouchPref = (CustomSwitchPreference) findPreference("pref_enable_touch_to_open");
        if (enableControlCenterTouchPref != null) {
            enableControlCenterTouchPref.setOnPreferenceClickListener(new PreferenceClickHandler2(2));
        }

        CustomSwitchPreference vibrationOnPref = (CustomSwitchPreference) findPreference("pref_enable_vibration");
        if (vibrationOnPref != null) {
            vibrationOnPref.setOnPreferenceClickListener(new VibrationClickListener());
        }

        // The flag is cleared only after all listeners are attached, so an exception above would
        // let the setup run again on the next visit.
        needsControlCenterInit = false;
    }

    /**
     * Runs once per needsDesktopInit. It wires the desktop section's preferences and fills
     * summaries from stored values and the grid profile.
     */
    public final void initDesktop() {
        if (!needsDesktopInit) return;

        final Preference shouldAddPackageIconsPref = (TwoStatePreference) findPreference("pref_add_new_apps_icon_to_desktop");
        if (shouldAddPackageIconsPref != null)
            shouldAddPackageIconsPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 6));

        desktopGridSizePref = findPreference("pref_desktop_grid_size");
        if (desktopGridSizePref != null) {
            desktopGridSizePref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 7));
        }

        IconListPreference desktopHorizontalMarginPref = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        if (desktopHorizontalMarginPref != null) {
            desktopHorizontalMarginPref.setEntries(com.model.x.launcher.R.array.pref_desktop_margin_entries);
            desktopHorizontalMarginPref.setEntryValues(com.model.x.launcher.R.array.pref_desktop_margin_values);
            // The summary index comes from the stored margin string, default "1", meaning the
            // second entry name. The stored value therefore has to parse as a valid index into
            // pref_desktop_margin_entries; the vertical margin block below follows the same rule.
            String[] names = getResources().getStringArray(com.model.x.launcher.R.array.pref_desktop_margin_entries);
            desktopHorizontalMarginPref.setSummary(names[Integer.parseInt(
                    PreferenceManager.getDefaultSharedPreferences(this).getString(
                            "pref_desktop_horizontal_margin", "1"))]);
            desktopHorizontalMarginPref.setOnPreferenceChangeListener(
                    new MarginChangeListener(2, desktopHorizontalMarginPref, this));
        }

        IconListPreference desktopVerticalMarginPref = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        if (desktopVerticalMarginPref != null) {
            desktopVerticalMarginPref.setEntries(com.model.x.launcher.R.array.pref_desktop_margin_entries);
            desktopVerticalMarginPref.setEntryValues(com.model.x.launcher.R.array.pref_desktop_margin_values);
            String[] names = getResources().getStringArray(com.model.x.launcher.R.array.pref_desktop_margin_entries);
            desktopVerticalMarginPref.setSummary(names[Integer.parseInt(
                    PreferenceManager.getDefaultSharedPreferences(this).getString(
                            "pref_desktop_vertical_margin", "1"))]);
            desktopVerticalMarginPref.setOnPreferenceChangeListener(
                    new PreferenceChangeHandler4(0, this, desktopVerticalMarginPref));
        }

        IconListPreference searchStylePref = (IconListPreference) findPreference("pref_search_style");
        if (searchStylePref != null) {
            searchStylePref.setEntries(com.model.x.launcher.R.array.pref_search_style_entries);
            searchStylePref.setEntryValues(com.model.x.launcher.R.array.pref_search_style_values);
            searchStylePref.setValue(searchStylePref.selectedValue);
            searchStylePref.setOnPreferenceChangeListener(new LauncherPreferenceListener(this, 1));
        }

        Preference searchBarStylePref = findPreference("pref_search_bar_style");
        if (searchBarStylePref != null) {
            searchBarStylePref.setOnPreferenceClickListener(new PrefClickListener(this, 9));
        }

        CheckBoxPreference persistent_pref = (CheckBoxPreference) findPreference("pref_persistent_search_bar");
        if (persistent_pref != null) {
            persistent_pref.setOnPreferenceClickListener(new PreferenceClickListener3(this, persistent_pref, 1));
        }

        CheckBoxPreference lockDesktopPref = (CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
        if (lockDesktopPref != null) {
            lockDesktopPref.setOnPreferenceClickListener(new PreferenceClickHandler4(2));
        }

        Preference howToAddDesktopPref = findPreference("pref_desktop_how_to_add_desktop");
        if (howToAddDesktopPref != null) {
            howToAddDesktopPref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 8));
        }

        hideNotificationBarPref = (CheckBoxPreference) findPreference("pref_desktop_hide_notification_bar");
        if (hideNotificationBarPref != null) {
            hideNotificationBarPref.setOnPreferenceClickListener(new PrefClickListener(this, 10));
        }

        darkIconPref = (CheckBoxPreference) findPreference("pref_desktop_status_dark_icon");
        if (darkIconPref != null) {
            darkIconPref.setOnPreferenceClickListener(new SettingClickListener(this, 5));
            // When ThemePrefs reports a hidden notification bar, the dark-icon checkbox is forced
            // off and disabled at setup time.
            if (ThemePrefs.isDesktopHideNotificationBar(this)) {
                darkIconPref.setEnabled(false);
                darkIconPref.setChecked(false);
            }
        }

        desktopIconScalePref = findPreference("pref_desktop_icon_scale");
        if (desktopIconScalePref != null) {
            float iconScale = ThemePrefs.getDesktopIconScale(this);
            int iconScaleN = (int) (100F * iconScale);
            desktopIconScalePref.setSummary(iconScaleN + "%");
            desktopIconScalePref.setOnPreferenceClickListener(new PreferenceClickListener(this, 7));
        }

        desktopTextSizePref = findPreference("pref_desktop_text_size");
        if (desktopTextSizePref != null) {
            float textScale = ThemePrefs.getDesktopTextSize(this);
            // The text size is shown as a whole percent, and values from 101 to 105 display as
            // 100; for example a stored 1.04 shows "100%" rather than "104%".
            int textSize = (int) (100F * textScale);
            if (100 < textSize && textSize <= 105)
                textSize = 100;
            desktopTextSizePref.setSummary(textSize + "%");
            desktopTextSizePref.setOnPreferenceClickListener(new PrefClickListener(this, 11));
        }

        // Dereferences desktopGridSizePref and gridConfig without checks, so the grid preference
        // must exist and onCreate must have set the profile. The summary reads like "5 x 6", built
        // from numColumns and numRows cast to int.
        desktopGridSizePref.setSummary(((int) gridConfig.numColumns) + " x " + ((int) gridConfig.numRows));
        needsDesktopInit = false;
    }

    /**
     * Styles the dialog of a nested PreferenceScreen: a width cap in two-pane mode, edge-to-edge
     * colours, an inserted toolbar with a back action, list padding and background per theme and
     * night mode, and a key listener. It returns early when the screen has no dialog or window
     * yet.
     */
    public final void setupDialogToolbar(PreferenceScreen preferenceScreen) {
        final Dialog dialog = preferenceScreen.getDialog();
        if (dialog == null) {
            return;
        }
        if (dialog.getWindow() == null) {
            return;
        }

        Context dialogContext = dialog.getContext();

        // In two-pane mode the dialog is at most 600 dp wide; for example density 2 gives 1200 px,
        // or the screen width if that is smaller. The current height is kept.
        if (isTwoPane) {
            final float density = getResources().getDisplayMetrics().density;
            final int widthPixels = Math.round(600 * density);
            final int heightPixels = dialog.getWindow().getAttributes().height;
            dialog.getWindow().setLayout(
                    Math.min(widthPixels, getResources().getDisplayMetrics().widthPixels), heightPixels);
        }

        ListView prefList = (ListView) dialog.findViewById(android.R.id.list);
        View dialogContainer = dialog.getWindow().getDecorView();

        BitmapColorUtils.applyEdgeToEdge(dialog.getWindow(), x32.a(Color.TRANSPARENT, Color.TRANSPARENT),
                x32.a(ScrimColors.lightScrim, ScrimColors.darkScrim));
        // The two extra window flags are added only for navigation mode above 0 on API 28 or
        // later.
        if (AppCategorizer.getNavigationMode() > 0 && LauncherUtilities.isApi28OrLater) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }

        // Add a toolbar with an up button
        if (prefList != null) {
            // The toolbar container is inserted at index 0 of the list's grandparent so it sits
            // above the list. It is inflated against rootLayout without attaching, which supplies
            // layout params only.
            ViewGroup root = (ViewGroup) prefList.getParent().getParent();
            if (root != null) {
                View bar = LayoutInflater.from(this).inflate(com.model.x.launcher.R.layout.toolbar_container, this.rootLayout, false);
                root.addView(bar, 0); // insert at top

                Toolbar toolbar = bar.findViewById(com.model.x.launcher.R.id.toolbar);
                toolbar.setPadding(getResources().getDimensionPixelSize(com.model.x.launcher.R.dimen.pref_layout_padding) / 2, 0, 0, 0);
                final int color = getToolbarColor();
                toolbar.setBackgroundColor(color);
                bar.setBackgroundColor(color);

                // Navigation clicks use DialogDismissListener with mode 1, and the home button
                // below uses mode 0. The up icon and title take titleColor, and an insets listener
                // gets both the toolbar container and the list.
                toolbar.setNavigationOnClickListener(new DialogDismissListener(this, dialog, 1));
                Drawable up = toolbar.getNavigationIcon();
                if (up != null) {
                    up.setColorFilter(new PorterDuffColorFilter(titleColor, PorterDuff.Mode.SRC_IN));
                }
                toolbar.setTitleTextColor(titleColor);
                toolbar.setTitle(preferenceScreen.getTitleRes());

                // listen for window insets
                WindowInsetsHelper.setOnApplyWindowInsetsListener(root, new ContextHolder2(this, bar, prefList, 9));
            }
            // Only the "launcher_model_ios" theme keeps horizontal list padding, taken from two
            // dimension resources; every other theme sets left and right padding to 0.
            if (!themeName.equals("launcher_model_ios")){
                prefList.setPadding(0, prefList.getPaddingTop(), 0, prefList.getPaddingBottom());
            }else {
                prefList.setPadding((int) getResources().getDimension(com.model.x.launcher.R.dimen.app_widget_preview_padding_left),
                        prefList.getPaddingTop(),
                        (int) getResources().getDimension(com.model.x.launcher.R.dimen.app_widget_preview_padding_right),
                        prefList.getPaddingBottom());
            }
            // Remove dividers between preferences
            prefList.setDivider(new ColorDrawable(dialogContext.getColor(com.model.x.launcher.R.color.transparent)));
            prefList.setDividerHeight(0);
            // On API 30 or later, or with that theme, the decor background takes one of two fixed
            // colour values by night mode. Otherwise only night mode changes it, to
            // setting_item_color, and day mode keeps the default background.
            if (LauncherUtilities.isApi30OrLater || themeName.equals("launcher_model_ios")) {
                if (ThemePrefs.isNightModeEnabled(this)) {
                    dialogContainer.setBackgroundColor(-15263977);
                } else {
                    dialogContainer.setBackgroundColor(-856074);
                }
            } else {
                if (ThemePrefs.isNightModeEnabled(dialogContext)) {
                    dialogContainer.setBackgroundColor(dialogContext.getColor(com.model.x.launcher.R.color.setting_item_color));
                }
            }
            UiUtils.setDarkStatusBarOnWindow(dialog.getWindow(), ThemePrefs.isNightModeEnabled(this));
        }

        // The click target for the home icon is its LinearLayout grandparent when its parent is a
        // FrameLayout inside one, otherwise that FrameLayout, and otherwise the icon itself.
        View upButton = dialog.findViewById(android.R.id.home);
        if (upButton != null) {
            DialogDismissListener listener = new DialogDismissListener(this, dialog, 0);
            ViewParent parent = upButton.getParent();
            if (parent instanceof FrameLayout) {
                View parentView = (ViewGroup) parent.getParent();
                if (parentView instanceof LinearLayout) {
                    parentView.setOnClickListener(listener);
                } else {
                    ((FrameLayout) parent).setOnClickListener(listener);
                }
            } else {
                upButton.setOnClickListener(listener);
            }
        }

        dialog.setOnKeyListener(new DialogKeyListener(this));
    }

    /**
     * Runs once per needsDockInit and requires gridConfig, from which it reads the dock icon count
     * and the label rule.
     */
    public final void initDock() {
        if (!needsDockInit) return;

        final Preference preference = findPreference("pref_dock_bg");
        if (preference != null) {
            preference.setOnPreferenceClickListener(new PrefClickListener(this, 7));
        }

        dockWidgetsPref = (TwoStatePreference) findPreference("pref_dock_allow_widgets_in_dock");

        IconListPreference dockIconsPref = (IconListPreference) findPreference("pref_dock_icons");
        if (dockIconsPref != null) {
            dockIconsPref.setEntries(com.model.x.launcher.R.array.pref_dock_icons_values);
            dockIconsPref.setEntryValues(com.model.x.launcher.R.array.pref_dock_icons_values);
            dockIconsPref.setValue(dockIconsPref.selectedValue);
            // The default value is the profile's dock icon count as a string, for example "4".
            dockIconsPref.setDefaultValue("" + gridConfig.numDockIcons);
            dockIconsPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 2));
        }

        dockIconSizePref = findPreference("pref_dock_icon_size");
        if (dockIconSizePref != null) {
            // A dimension resource supplies the fallback scale, and any stored
            // "pref_dock_icon_size" float overrides it; a stored 1.0 shows "100%".
            float scale = ThemePrefs.readFloatResource(this, com.model.x.launcher.R.dimen.default_pref_dock_icon_scale);
            scale = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_dock_icon_size", scale);
            int skieScale = (int) (scale * 100F);
            dockIconSizePref.setSummary(skieScale + "%");
            dockIconSizePref.setOnPreferenceClickListener(new PreferenceClickListener(this, 5));

        }

        dockShowLabelPref = (CheckBoxPreference) findPreference("pref_dock_show_label");
        if (dockShowLabelPref != null) {
            // A profile that hides dock labels forces the checkbox off and disabled. Otherwise the
            // checkbox mirrors the stored boolean, which defaults to false.
            if (gridConfig.hideDockLabel) {
                dockShowLabelPref.setEnabled(false);
                dockShowLabelPref.setChecked(false);
            } else {
                boolean show_label = PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_dock_show_label", false);
                if (show_label) {
                    dockShowLabelPref.setChecked(true);
                } else {
                    dockShowLabelPref.setChecked(false);
                }
            }
            dockShowLabelPref.setOnPreferenceChangeListener(new LauncherPreferenceListener(this, 0));
        }

        dockGesturePref = findPreference("pref_dock_allow_dock_icon_gesture");
        // Non-premium users get both dock preferences marked as premium. Premium users get the
        // real gesture summary, which requires dockGesturePref to exist.
        if (!isPremium) {
            markPremiumPreference(this, dockWidgetsPref);
            markPremiumPreference(this, dockGesturePref);
        } else {
            dockGesturePref.setSummary(com.model.x.launcher.R.string.pref_dock_allow_dock_icon_gesture_summary);
        }

        needsDockInit = false;
    }

    /**
     * Runs once per needsFolderInit. It wires the folder section and fills summaries from stored
     * values, the grid profile and the current wallpaper.
     */
    public final void initFolder() {
        if (!needsFolderInit) return;

        maxFolderGridSizePref = findPreference("pref_max_folder_grid_size");
        if (maxFolderGridSizePref != null) {
            maxFolderGridSizePref.setOnPreferenceClickListener(new PreferenceClickListener(this, 3));
        }

        folderMultAddPref = findPreference("pref_folder_mult_add");
        // The colour preference is used without a null check, so "pref_folder_background_color"
        // must exist in the inflated XML.
        folderBackgroundColorPref = (ColorPickerPreference) findPreference("pref_folder_background_color");
        folderBackgroundColorPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 1));

        IconListPreference previewStylePref = (IconListPreference) findPreference("pref_key_folder_preview_style");
        if (previewStylePref != null) {
            previewStylePref.setEntries(com.model.x.launcher.R.array.pref_folder_preview_style_entries);
            previewStylePref.setEntryValues(com.model.x.launcher.R.array.pref_folder_preview_style_values);
            previewStylePref.setValue(previewStylePref.selectedValue);
            previewStylePref.setOnPreferenceChangeListener(new SettingsChangeListener(this, 1));
        }

        folderPreviewBackgroundPref = (IconListPreference) findPreference("pref_key_folder_preview_background");
        if (folderPreviewBackgroundPref != null) {
            folderPreviewBackgroundPref.setEntries(com.model.x.launcher.R.array.pref_folder_preview_background_entries);
            folderPreviewBackgroundPref.setEntryValues(com.model.x.launcher.R.array.pref_folder_preview_background_values);
            folderPreviewBackgroundPref.setValue(folderPreviewBackgroundPref.selectedValue);
            // The icon array is sized 7 here; the wallpaper image is supplied further down through
            // setCustomIcon.
            folderPreviewBackgroundPref.icons = new Drawable[7];
            // When the folder preview style is 6, the background choice is disabled.
            if (ThemePrefs.getFolderPreviewStyle(this) == 6) {
                folderPreviewBackgroundPref.setEnabled(false);
            }
            folderPreviewBackgroundPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 1));
        }

        folderIconScalePref = findPreference("pref_folder_icon_scale");
        if (folderIconScalePref != null) {
            float iconScale = ThemePrefs.getFolderIconScale(this);
            int iconScaleN = (int) (100F * iconScale);
            folderIconScalePref.setSummary(iconScaleN + "%");
            folderIconScalePref.setOnPreferenceClickListener(new PreferenceClickListener(this, 4));
        }

        folderTextSizePref = findPreference("pref_folder_text_size");
        if (folderTextSizePref != null) {
            float folderTextSize = PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_folder_text_size", 1.0F);
            int folderTextSizeN = (int) (100F * folderTextSize);
            // Uses the same display rounding as the desktop text size, but here 100 to 104
            // inclusive become 100, with the stored value defaulting to 1.0.
            if (100 <= folderTextSizeN && folderTextSizeN <= 104)
                folderTextSizeN = 100;
            folderTextSizePref.setSummary(folderTextSizeN + "%");
            folderTextSizePref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 6));
        }

        if (!isPremium) {
            markPremiumPreference(this, folderMultAddPref);
            markPremiumPreference(this, folderBackgroundColorPref);
        } else {
            folderMultAddPref.setSummary(com.model.x.launcher.R.string.pref_folder_mult_add_summary);
        }

        // The summary reads like "4 x 4", built from the profile's folder grid;
        // maxFolderGridSizePref must be non-null here.
        maxFolderGridSizePref.setSummary(gridConfig.folderColumns + " x " + gridConfig.folderRows);

        // The current wallpaper becomes the preview's custom icon; onResume repeats this after a
        // wallpaper change.
        BitmapDrawable wallpaper = WallpaperUtils.getWallpaperDrawable(getResources());
        if (wallpaper != null && folderPreviewBackgroundPref != null) {
            folderPreviewBackgroundPref.setCustomIcon(wallpaper);
        }

        needsFolderInit = false;
    }

    /**
     * Routes returning results by request code. The order of the checks matters, because the early
     * returns below filter out most requests.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These first checks run for any result code. For 2112, pendingSwitch is turned on when
        // overlay permission is now granted. For 2101, a cancelled result unchecks the
        // default-launcher switch.
        if (requestCode == 2112
                && AppCategorizer.canDrawOverlays(this)) {
            if (pendingSwitch != null) {
                pendingSwitch.setChecked(true);
            }
        }

        if (requestCode == 2101 && resultCode == Activity.RESULT_CANCELED) {
            if (defaultLauncherPref != null) {
                defaultLauncherPref.setChecked(false);
            }
        }
        // For 1112 the activity restarts itself with the same intent and no transition.
        // sRecreating makes the new onCreate skip the promotion or ad.
        if (requestCode == 1112) {
            finish();
            sRecreating = true;
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }

        if (resultCode == Activity.RESULT_OK && requestCode == 1102) {
            CommonSecurityAndPrivacyPrefActivity.start(this);
        }

        // 2001 and 3333 stop here whatever the result; 3333 first shows the home-button toast.
        if (requestCode == 2001) {
            return;
        }
        if (requestCode == 3333) {
            Toast.makeText(this, com.model.x.launcher.R.string.pref_home_button_enable, Toast.LENGTH_SHORT).show();
            return;
        }
        // Past this point, only RESULT_OK results other than 3101 and 3102 continue. All of them
        // except 1101 also need non-null data.
        if (requestCode == 3101 || requestCode == 3102 || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1101) {
            HideAppsShowActivity.start(this, 1001);
            return;
        }
        if (data == null) {
            return;
        }
        // Request 1 forwards the picked image to the crop action, with aspect and output size
        // equal to the intrinsic size of one drawable. The cropped result comes back as request 2.
        if (requestCode == 1) { // crop the selected picture
            Uri uri = data.getData();
            Drawable backgroundDraw = getResources().getDrawable(com.model.x.launcher.R.drawable.portal_ring_inner_holo_dark);
            final int width = backgroundDraw.getIntrinsicWidth();
            final int height = backgroundDraw.getIntrinsicHeight();
            Intent intent = new Intent("com.android.camera.action.CROP");
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", width);
            intent.putExtra("aspectY", height);
            intent.putExtra("outputX", width);
            intent.putExtra("outputY", height);
            intent.putExtra("scale", true);
            // When isTouchEnabled is false, the crop output goes to DCIM/temp.png, which is the
            // path request 2 reads when no URI comes back.
            if (!LauncherUtilities.isTouchEnabled) {
                intent.putExtra("output", Uri.fromFile(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "temp.png")));
            }
            startActivityForResult(intent, 2);
        } else if (requestCode == 2) { // cropped picture
            String path = null;
            Uri uri = data.getData();
            Drawable backgroundDraw = getResources().getDrawable(com.model.x.launcher.R.drawable.portal_ring_inner_holo_dark);
            final int width = backgroundDraw.getIntrinsicWidth();
            final int height = backgroundDraw.getIntrinsicHeight();
            Bitmap bm = null;
            // The bitmap is tried first from the returned URI through MediaStore, then from that
            // URI's file path. When no URI is returned at all, DCIM/temp.png is used, and a file
            // path is decoded at the drawable's size.
            if (uri != null) {
                try {
                    bm = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (Exception e) {
                    e.printStackTrace();
                    bm = null;
                }
                if (bm == null) {
                    path = uri.getPath();
                }
            } else {
                path = StringBuilderUtils.appendTwoAndString(new StringBuilder()
                                .append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)),
                        File.separator, "temp.png");
            }
            if (bm == null && path != null) {
                try {
                    bm = AdEventLogger.decodeBitmap(path, width, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            if (bm != null) {
                // The converted bitmap is written as temp.png into both ".Wallpapers" and
                // "Wallpapers" under the base directory. mkdir creates only the last level, so the
                // base directory must already exist. A runnable is posted 2 seconds later, and
                // wallpaperChanged lets onResume refresh the preview icon.
                Bitmap wallpaperBM = AdEventLogger.convertBitmap(bm);
                try {
                    File wallpaper = new File(HiddenAppsStore.getBaseDirectory().concat("/.Wallpapers/"));
                    if (!wallpaper.exists()) {
                        wallpaper.mkdir();
                    }
                    WallpaperUtils.saveBitmap(wallpaperBM,
                            wallpaper + "/" + "temp.png");
                    wallpaper = new File(HiddenAppsStore.getBaseDirectory().concat("/Wallpapers/"));
                    if (!wallpaper.exists()) {
                        wallpaper.mkdir();
                    }
                    WallpaperUtils.saveBitmap(wallpaperBM,
                            wallpaper + "/" + "temp.png");
                    wallpaperChanged = true;
                    getWindow().getDecorView().postDelayed(new SettingRunnable(this, 1), 2000L);
                } catch (IOException ignored) {
                }
                // Both bitmaps are recycled after the attempt, whether or not saving threw
                // IOException.
                if (!bm.isRecycled()) {
                    bm.recycle();
                }
                if (!wallpaperBM.isRecycled()) {
                    wallpaperBM.recycle();
                }

            }
        }
        // Request 33 stores the returned "intent_key_apps" string as the hidden-apps list;
        // failures are only printed.
        if (requestCode == 33) {
            String str = data.getStringExtra("intent_key_apps");
            try {
                ThemePrefs.saveHiddenApps(this, str, false);
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Request 34 rebroadcasts the result intent itself, retargeted to this package's
        // drawer-folder action, when it carries at least one app. Drawer folders are refreshed
        // either way.
        if (requestCode == 34) {
            if (data.getParcelableArrayListExtra("intent_key_apps").size() > 0) {
                data.setAction("com.model.x.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT");
                data.setPackage("com.model.x.launcher");
                sendBroadcast(data);
            }
            ThemePrefs.refreshDrawerFolders(this);
        }
    }

    /**
     * Only a change in two-pane eligibility, computed from the new smallestScreenWidthDp, triggers
     * recreate(); other configuration changes keep the activity as is.
     */
    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (isTwoPane != AppCategorizer.isTwoPaneWidth(this, newConfig.smallestScreenWidthDp)) recreate();
    }

    /**
     * Builds the preference tree and top-level listeners, loads the grid profile, then either lays
     * out two panes or follows the goto key.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "launcher_model_ios" theme inflates its own settings XML, and every findPreference
        // call below works against whichever XML was loaded.
        if (!themeName.equals("launcher_model_ios")) {
            addPreferencesFromResource(com.model.x.launcher.R.xml.launcher_settings);
        } else {
            addPreferencesFromResource(com.model.x.launcher.R.xml.launcher_settings_i);
        }
        Preference xliteCard = findPreference("pref_xlite_recommend_card");
        if (xliteCard != null) {
            ViewPropertyCompat.load(this);
            // The recommendation card is kept only when recommending is enabled, ads are not
            // removed, and looking up the recommended package throws because it is not installed.
            // In every other case it is removed.
            boolean shouldRemoveCard = true;
            // keep the card only while the recommended app is not installed
            if (ViewPropertyCompat.isRecommendEnabled && !LauncherUtils.isAdRemoved(this)) {
                try {
                    getPackageManager().getPackageInfo("com.lite.launcher", 1);
                } catch (Exception e) {
                    shouldRemoveCard = false;
                }
            }
            if (shouldRemoveCard)
                getPreferenceScreen().removePreference(xliteCard);
        }
        MetricsHolder profileHolder = LauncherAppState.getInstance(this).profileHolder;
        // Without a grid profile the activity finishes at once, before any section setup can read
        // gridConfig.
        if (profileHolder == null) {
            finish();
            return;
        }
        gridConfig = (DisplaySettings) profileHolder.value;

        final Preference bottomPref = findPreference("pref_bottom_blank");
        boolean hasMenu = false;
        boolean hasBack = false;
        // NoSuchMethodError is caught around each device key query, so a missing method just
        // leaves that flag false.
        try {
            hasMenu = ViewConfiguration.get(this).hasPermanentMenuKey();
        } catch (NoSuchMethodError ignored) {
        }
        try {
            hasBack = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
        } catch (NoSuchMethodError ignored) {

        }
        // The blank bottom spacer is removed when the device has a hardware menu or back key, or
        // runs API 30 or later; otherwise it gets the bottom layout. bottomPref is used without a
        // null check.
        if (hasMenu || hasBack || LauncherUtilities.isApi30OrLater)
            getPreferenceScreen().removePreference(bottomPref);
        else
            bottomPref.setLayoutResource(com.model.x.launcher.R.layout.pre_bottom_layout);

        modelPref = (IconListPreference) findPreference("pref_launcher_model");

        if (modelPref != null) {
            modelPref.setEntries(com.model.x.launcher.R.array.pref_launcher_model_entries);
            modelPref.setEntryValues(com.model.x.launcher.R.array.pref_launcher_model_values);
            modelPref.setValue(modelPref.selectedValue);
            modelPref.showOkButton = true;
            modelPref.setOnPreferenceChangeListener(new LauncherPreferenceListener(this, 2));
        }

        primePref = findPreference("pref_prime");
        if (primePref != null)
            primePref.setOnPreferenceClickListener(new PrefClickListener(this, 12));

        defaultLauncherPref = (SwitchPreference) findPreference("pref_set_default_launcher");
        if (defaultLauncherPref != null) {
            defaultLauncherPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 3));
        }

        Preference systemSettingPref = findPreference("pref_system_setting");
        if (systemSettingPref != null)
            systemSettingPref.setOnPreferenceClickListener(new PrefClickListener(this, 13));

        Preference managerDesktopPref = findPreference("pref_manager_desktop");
        if (managerDesktopPref != null)
            managerDesktopPref.setOnPreferenceClickListener(new SettingClickListener(this, 7));

        Preference selectAppPref = findPreference("pref_select_app");
        if (selectAppPref != null)
            selectAppPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 9));

        Preference hideAppPref = findPreference("pref_hide_apps");
        if (hideAppPref != null)
            hideAppPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 8));

        Preference ratePref = findPreference("rate");
        if (ratePref != null)
            ratePref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 10));
        Preference sharePref = findPreference("share");
        if (sharePref != null)
            sharePref.setOnPreferenceClickListener(new PreferenceActionListener(this, 1));
        // remove prime module if user is premium
        LauncherUtils.isUnlockFeatureUnlocked(this);
        // Premium users lose the prime entry from the "pref_about_and_help" group, so that group
        // must exist whenever isPremium is true.
        isPremium = LauncherUtils.isUnlockFeatureUnlocked(this);
        final PreferenceGroup moreGroup = (PreferenceGroup) findPreference("pref_about_and_help");
        if (isPremium) {
            moreGroup.removePreference(primePref);
            Preference pref = findPreference("pref_prime");
            if (pref instanceof CustomPreference) {
                ((CustomPreference) pref).roundBottom = true;
            }
        }

        // Sets ten of the lazy flags true again; the control-center and notification flags keep
        // their constructor values.
        needsDesktopInit = true;
        needsDockInit = true;
        needsFolderInit = true;
        needsThemeInit = true;
        needsNightModeInit = true;
        needsCounterInit = true;
        needsGestureInit = true;
        needsMoreInit = true;
        needsAboutInit = true;
        needsBackupInit = true;
        // The receiver listens for one sidebar-change action and is registered as not exported, so
        // only broadcasts from this app reach it. onDestroy unregisters it.
        changeReceiver = new SettingChangeReceiver(this);
        IntentFilter filter = new IntentFilter("com.model.x.launcher.LauncherSetting.ACTION_CHANGE_BY_SIDEBAR_GOOGLENOW");
        AppsCompatBase.registerReceiverCompat(this, changeReceiver, filter, RECEIVER_NOT_EXPORTED);

        Preference mPrimeCategoryPreference = (PreferenceScreen) findPreference("prime_features");
        if (mPrimeCategoryPreference != null) {
            mPrimeCategoryPreference.setOnPreferenceClickListener(new PrefClickListener(this, 14));
        }
        PreferenceScreen homeScreenStylePref = (PreferenceScreen) findPreference("pref_home_screen_style");
        if (homeScreenStylePref != null) {
            // The home screen style entry is kept and wired only when preloading is enabled;
            // otherwise it is removed from the root screen.
            if (LauncherUtilities.isPreloadEnabled) {
                homeScreenStylePref.setOnPreferenceClickListener(new HomeStyleClickListener(this, homeScreenStylePref));
            } else {
                getPreferenceScreen().removePreference(homeScreenStylePref);
            }
        }
        Preference themeCommonPreference = (PreferenceScreen) findPreference("common");
        if (themeCommonPreference != null) {
            themeCommonPreference.setOnPreferenceClickListener(new PreferenceClickListener3(this, themeCommonPreference, 2));
        }
        PreferenceScreen notificationCenterPreference = (PreferenceScreen) findPreference("pref_notification_center");
        if (notificationCenterPreference != null) {
            notificationCenterPreference.setOnPreferenceClickListener(new ScreenClickListener(this, notificationCenterPreference, 0));

        }
        PreferenceScreen desktopThemePreference = (PreferenceScreen) findPreference("desktop");
        if (desktopThemePreference != null) {
            desktopThemePreference.setOnPreferenceClickListener(new PreferenceClickListener4(this, desktopThemePreference, 0));
        }
        Preference appLibraryPreference = (PreferenceScreen) findPreference("app_library");
        if (appLibraryPreference != null) {
            appLibraryPreference.setOnPreferenceClickListener(new PrefClickListener(this, 15));
        }
        Preference drawerThemePreference = (PreferenceScreen) findPreference("drawer");
        if (drawerThemePreference != null) {
            drawerThemePreference.setOnPreferenceClickListener(new SettingClickListener(this, 8));
            if (LauncherApplication.disableAllApps) {
                drawerThemePreference.setEnabled(false);
            }
        }
        PreferenceScreen dockThemePreference = (PreferenceScreen) findPreference("dock");
        if (dockThemePreference != null) {
            dockThemePreference.setOnPreferenceClickListener(new ScreenClickListener(this, dockThemePreference, 1));
        }
        PreferenceScreen folderThemePreference = (PreferenceScreen) findPreference("folder");
        if (folderThemePreference != null) {
            folderThemePreference.setOnPreferenceClickListener(new PreferenceClickListener4(this, folderThemePreference, 1));
        }
        Preference themePreference = (PreferenceScreen) findPreference("theme");
        if (themePreference != null) {
            themePreference.setOnPreferenceClickListener(new PreferenceClickHandler3(this, themePreference, 0));
        }
        PreferenceScreen controlCenterPreference = (PreferenceScreen) findPreference("pref_control_center");
        if (controlCenterPreference != null) {
            controlCenterPreference.setOnPreferenceClickListener(new ScreenClickListener(this, controlCenterPreference, 2));
        }
        Preference nightModePreference = (PreferenceScreen) findPreference("night_mode");
        if (nightModePreference != null) {
            nightModePreference.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 12));
        }
        securityPref = findPreference("pref_common_security_and_privacy");
        if (securityPref != null) {
            securityPref.setOnPreferenceClickListener(new PrefClickListener(this, 16));
        }
        final Preference counterPref = findPreference("counter");
        if (counterPref != null) {
            counterPref.setOnPreferenceClickListener(new SettingClickListener(this, 10));
        }
        PreferenceScreen gestureThemePreference = (PreferenceScreen) findPreference("gesture");
        if (gestureThemePreference != null) {
            gestureThemePreference.setOnPreferenceClickListener(new ScreenClickListener(this, gestureThemePreference, 3));
        }
        PreferenceScreen moreThemePreference = (PreferenceScreen) findPreference("more");
        if (moreThemePreference != null) {
            moreThemePreference.setOnPreferenceClickListener(new PreferenceClickListener4(this, moreThemePreference, 2));
        }
        Preference aboutThemePreference = (PreferenceScreen) findPreference("about");
        if (aboutThemePreference != null) {
            aboutThemePreference.setOnPreferenceClickListener(new PreferenceClickHandler3(this, aboutThemePreference, 1));
        }

        final Preference sidebarPref = findPreference("sidebar");
        Objects.toString(sidebarPref);
        if (sidebarPref != null) {
            // VariantHandler.instance is created here if it does not exist yet. On low-performance
            // devices running API 26 or later, the sidebar entry is removed from its parent, and a
            // click listener is attached to it in either case.
            if (VariantHandler.instance == null) {
                VariantHandler.instance = new VariantHandler(this, 17);
            }
            VariantHandler instance = VariantHandler.instance;
            if (instance.isLowPerformance() && LauncherUtilities.isApi26OrLater) {
                final PreferenceGroup parent = sidebarPref.getParent();
                if (parent != null) parent.removePreference(sidebarPref);
            }

            sidebarPref.setOnPreferenceClickListener(new SettingClickListener(this, 11));
        }

        Preference spriteStorePref = findPreference("pref_sprite_store");
        if (spriteStorePref != null) {
            spriteStorePref.setOnPreferenceClickListener(new PreferenceClickHandler4(this));
        }

        Launcher.initActivityWindow(this);

        final Intent intent = getIntent();
        sGotoKey = intent.getStringExtra("extra_goto_key");
        openControlSettings = intent.getBooleanExtra("extra_is_control_setting", false);

        // In two-pane mode the left list keeps the categories with layout weight 1, and a detail
        // panel is inflated and added beside it in the same LinearLayout.
        isTwoPane = AppCategorizer.isTwoPaneWidth(this, getResources().getConfiguration().smallestScreenWidthDp);
        if (isTwoPane) {
            // left list shows the categories, right list shows the selected category
            String titleKey;
            // The initial screen key is the goto key on a fresh start. After recreation it is the
            // saved selectedSettingsKey, then the goto key. When neither is set, "desktop" is
            // used.
            if (savedInstanceState == null) {
                titleKey = sGotoKey;
            } else {
                titleKey = savedInstanceState.getString("selectedSettingsKey");
            }
            if (titleKey == null) {
                titleKey = sGotoKey;
            }
            if (titleKey == null) {
                titleKey = "desktop";
            }
            ListView leftList = getListView();
            ViewGroup category = (ViewGroup) leftList.getParent();
            LinearLayout panelParent = (LinearLayout) category.getParent();
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0F);
            category.setLayoutParams(p);

            View detailPanel = getLayoutInflater().inflate(com.model.x.launcher.R.layout.settings_activity_twopane,
                    panelParent, false);
            panelParent.addView(detailPanel);

            detailList = (ListView) detailPanel.findViewById(com.model.x.launcher.R.id.settings_detail_list);


            Preference first = findPreference(titleKey);
            // If the chosen key is not a showable screen, the desktop screen is shown instead.
            // When that key exists and a goto key was given, the goto key is then clicked as if
            // tapped.
            if (!showPreferenceScreen(first)) {
                // fall back to the desktop settings
                showPreferenceScreen(findPreference("desktop"));
                if (first != null && sGotoKey != null) {
                    clickPreference(sGotoKey);
                }
            }

            // post() runs the DispatchTask later on the UI thread, after onCreate returns, with
            // the left list as its argument.
            leftList.post(new DispatchTask(11, this, leftList));
        } else if (sGotoKey != null) {
            // In single-pane mode the goto key is clicked first, and the switch then runs setup
            // only for the section it names. Keys without a case get no eager setup.
            clickPreference(sGotoKey);

            switch (sGotoKey) {
                case "pref_notification_center":
                    if (needsNotificationInit) {
                        Preference notificationPref = (CustomSwitchPreference) findPreference("pref_enable_notification_center");
                        if (notificationPref != null) {
                            notificationPref
                                    .setOnPreferenceChangeListener(new NotificationCenterChangeListener(this, notificationPref, 1));
                        }
                        needsNotificationInit = false;
                    }
                    break;
                // When securityPref exists, this case posts a ReloadTask with a one-second delay
                // instead of running any section setup.
                case "pref_common_securit": {
                    // delay the jump to the security setting
                    if (securityPref != null) {
                        new Handler().postDelayed(new ReloadTask(24, this), 1000L);
                    }
                    break;
                }
                case "desktop":
                    initDesktop();
                    break;
                case "dock":
                    initDock();
                    break;
                case "folder":
                    initFolder();
                    break;
                case "pref_control_center":
                    initControlCenter();
                    break;
                case "gesture":
                    initGesture();
                    break;
            }
        }

        // After a self-restart neither the promotion nor the loading ad is shown, and the flag is
        // cleared so the next normal creation shows them again.
        if (!sRecreating) {
            if (ActivityUtils.shouldShowPrime(this)) {
                PrimeHelper.showPromotion(this);
            } else {
                LauncherUtils.showLoadingAd(this, (ViewGroup) getWindow().getDecorView());
            }
        }
        sRecreating = false;
    }

    /**
     * Adds one always-visible action view whose layout depends on isPremium, turns on the up
     * button, and sets the window's system bar flags for the theme and night mode.
     */
    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // For non-premium users, the action view gets a squash-and-stretch animation: removeAD,
        // then addAD. setDuration(200) on the outer set replaces each child's 100 ms, so each
        // phase runs 200 ms.
        if (!isPremium) {
            final MenuItem menuItem = menu.add(getString(com.model.x.launcher.R.string.application_name));
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            final View actionView = LayoutInflater.from(this).inflate(com.model.x.launcher.R.layout.remove_ad_container, null);
            actionView.setOnClickListener(new ClickActionListener2(13, this));
            menuItem.setActionView(actionView);

            menuAnimatorSet = new AnimatorSet();
            AnimatorSet addAD = new AnimatorSet();
            addAD.playTogether(ObjectAnimator.ofFloat(actionView, View.SCALE_Y, 1.0f, 0.5f, 1.0f),
                    ObjectAnimator.ofFloat(actionView, View.SCALE_X, 1.0f, 1.5f, 1.0f));
            addAD.setDuration(100);
            AnimatorSet removeAD = new AnimatorSet();
            removeAD.playTogether(ObjectAnimator.ofFloat(actionView, View.SCALE_X, 1.0f, 0.5f, 1.0f),
                    ObjectAnimator.ofFloat(actionView, View.SCALE_Y, 1.0f, 1.5f, 1.0f));
            removeAD.setDuration(100);
            menuAnimatorSet.playSequentially(removeAD, addAD);
            menuAnimatorSet.setDuration(200);

            menuAnimatorSet.addListener(new ScaleAnimatorListener(actionView, 1));

            // refreshRunnable runs 400 ms later on handler; onDestroy removes it.
            handler.postDelayed(refreshRunnable, 400);
        } else {
            final MenuItem menuItem = menu.add(getString(com.model.x.launcher.R.string.application_name));
            menuItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            final View view = LayoutInflater.from(this).inflate(com.model.x.launcher.R.layout.is_charge_container, null);
            menuItem.setActionView(view);
            view.setOnClickListener(new ClickHandler3(17, this));
        }

        // ensureDecor builds the decor before actionBar is read, and actionBar may still be null,
        // which is checked below.
        ToolbarDelegate delegate = getDelegate();
        delegate.ensureDecor();
        BackgroundUtils support = delegate.actionBar;
        View up = findViewById(android.R.id.home);

        if (support != null) {
            support.setHomeAsUpEnabled(true);
        }
        // Same home-icon container check as in setupDialogToolbar, but only the
        // LinearLayout-grandparent case gets a listener here.
        if (up != null) {
            ViewParent parent = up.getParent();
            if (parent instanceof FrameLayout) {
                View parentView = (ViewGroup) parent.getParent();
                if (parentView instanceof LinearLayout) {
                    parentView.setOnClickListener(new ClickDispatcher2(13, this));
                }
            }
        }
        Window window = getWindow();
        // Four theme names count as normal. Night mode or any other theme picks the first system
        // UI value, and day mode with a normal theme picks the second.
        final boolean isThemeNormal = themeName.equals("launcher_model_normal")
                || themeName.equals("launcher_model_normal_heart")
                || themeName.equals("launcher_model_normal_circle")
                || themeName.equals("launcher_model_ios");

        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        int systemUiVis;
        if (nightMode || !isThemeNormal) {
            systemUiVis = 1792;
        } else {
            systemUiVis = 9984;
        }
        window.getDecorView().setSystemUiVisibility(systemUiVis);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        return true;
    }

    /**
     * Sends the control-center broadcast if requested, stops animations, queued work and the font
     * looper, drops the stored references and unregisters the receiver.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When opened for control settings, the exit broadcast is limited to this package. One
        // action is sent when the control center is enabled and another when it is not.
        if (openControlSettings) {
            if (ThemePrefs.isControlCenterEnabled(this)) {
                Intent intent2 = new Intent(getPackageName() + ".service_open_control_center");
                intent2.setPackage("com.model.x.launcher");
                sendBroadcast(intent2);
            } else {
                Intent intent = new Intent(getPackageName() + ".open_control_center");
                intent.setPackage("com.model.x.launcher");
                sendBroadcast(intent);
            }
        }
        if (menuAnimatorSet != null) {
            menuAnimatorSet.cancel();
            menuAnimatorSet = null;
        }

        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }

        // FontManager's looper is quit and the singleton cleared, so any later use has to create a
        // new instance.
        if (FontManager.sInstance != null) {
            if (FontManager.sInstance.looper != null) {
                FontManager.sInstance.looper.quit();
                FontManager.sInstance.looper = null;
            }
            FontManager.sInstance = null;
        }
        backupFiles = null;
        gridConfig = null;
        defaultLauncherPref = null;
        swipeDownPref = null;
        swipeUpPref = null;
        pinchInPref = null;
        pinchOutPref = null;
        desktopDoubleTapPref = null;
        twoFingersUpPref = null;
        twoFingersDownPref = null;
        rotateCcwPref = null;
        rotateCwPref = null;
        desktopGridSizePref = null;
        maxFolderGridSizePref = null;
        desktopTextSizePref = null;
        dockIconSizePref = null;
        folderTextSizePref = null;
        desktopIconScalePref = null;
        folderIconScalePref = null;

        primePref = null;
        folderMultAddPref = null;
        dockGesturePref = null;
        dockWidgetsPref = null;
        folderBackgroundColorPref = null;
        folderPreviewBackgroundPref = null;
        hideNotificationBarPref = null;
        darkIconPref = null;
        fontPref = null;
        iconThemePref = null;

        // The receiver is unregistered once and then nulled, so a second pass skips it.
        if (changeReceiver != null) {
            unregisterReceiver(changeReceiver);
            changeReceiver = null;
        }
        securityPref = null;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        return true;
    }

    /**
     * Routes to lazy section setup by comparing the clicked preference's title, or the enclosing
     * screen's title, with localised section titles; the first matching branch wins. Returns false
     * without calling super when the screen is null or the clicked preference has no title.
     */
    @Override
    public final boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, Preference preference) {
        String prefTitle = null;
        String preferenceName = null;
        if (preferenceScreen != null && preference.getTitle() != null) {
            prefTitle = preference.getTitle().toString();
        } else {
            return false;
        }
        final CharSequence preferenceTitle = preferenceScreen.getTitle();
        if (preferenceTitle != null) {
            preferenceName = preferenceTitle.toString();
        }
        if (prefTitle != null || preferenceName != null) {
            if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_desktop_title)) || getString(com.model.x.launcher.R.string.pref_desktop_title).equals(preferenceName)) {
                initDesktop();
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_drawer_title)) || getString(com.model.x.launcher.R.string.pref_drawer_title).equals(preferenceName)) {

            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_dock_title)) || getString(com.model.x.launcher.R.string.pref_dock_title).equals(preferenceName)) {
                initDock();
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_folder_title)) || getString(com.model.x.launcher.R.string.pref_folder_title).equals(preferenceName)) {
                initFolder();
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_theme_title))
                    || getString(com.model.x.launcher.R.string.pref_theme_title).equals(preferenceName)) {
                // Theme setup: the icon theme summary shows the stored app name, falling back to a
                // default package string, and the font scan summary is formatted with
                // "/launcher_k".
                if (needsThemeInit) {
                    iconThemePref = (CustomPreference) findPreference("pref_icon_theme");
                    if (iconThemePref != null) {
                        iconThemePref.appInfo = new LauncherSettingHolder(this);
                        iconThemePref.setSummary(PreferenceManager.getDefaultSharedPreferences(this)
                                .getString("pref_theme_app_name", "com.model.x.launcher.androidL"));
                        iconThemePref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 5));
                    }
                    Preference scanPref = (CustomPreference) findPreference("pref_icon_packs");
                    if (scanPref != null) {
                        scanPref.setOnPreferenceClickListener(new PrefClickListener(this, 5));
                    }
                    CheckBoxPreference twoLinesLabelPref = (CheckBoxPreference) findPreference("pref_drawer_display_label_as_two_lines");
                    if (twoLinesLabelPref != null) {
                        twoLinesLabelPref.setOnPreferenceChangeListener(new PrefChangeListener(this, 4));
                    }

                    Preference fontScanPref = findPreference("pref_theme_scan_font");
                    if (fontScanPref != null) {
                        fontScanPref.setSummary(getResources().getString(
                                com.model.x.launcher.R.string.pref_theme_scan_font_summary, "/launcher_k"));
                        fontScanPref.setOnPreferenceClickListener(new PrefClickListener(this, 6));
                    }
                    fontPref = (FontListPreference) findPreference("pref_theme_select_font");
                    if (fontPref != null) {
                        fontPref.setOnPreferenceClickListener(new SettingClickListener(this, 4));
                    }
                    needsThemeInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_control_center_title))) {
                // This branch is the only one that compares just the clicked preference's title,
                // not the enclosing screen's title.
                initControlCenter();
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.notification_counter)) || getString(com.model.x.launcher.R.string.notification_counter).equals(preferenceName)) {
                // The counter and night-mode branches only clear their flags; no listeners are
                // attached.
                if (needsCounterInit) {
                    needsCounterInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.setting_guesture_and_buttons)) || getString(com.model.x.launcher.R.string.setting_guesture_and_buttons).equals(preferenceName)) {
                initGesture();
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.setting_more)) || getString(com.model.x.launcher.R.string.setting_more).equals(preferenceName)) {
                if (needsMoreInit) {
                    Preference pref = findPreference("restore_default");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new SettingClickListener(this, 0));
                    }
                    pref = findPreference("pref_more_restart_kk_launcher");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PreferenceClickHandler4(1));
                    }
                    pref = findPreference("pref_more_backup");
                    if (pref != null) {
                        // The backup summary is formatted with the hidden-apps base directory plus
                        // "/backups".
                        pref.setSummary(String.format(getResources().getString(
                                com.model.x.launcher.R.string.pref_more_backup_summary), HiddenAppsStore.getBaseDirectory().concat("/backups")));
                        pref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 0));
                    }
                    pref = findPreference("pref_more_restore");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PrefClickListener(this, 1));
                    }
                    pref = findPreference("pref_more_exit_launcher");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new SettingClickListener(this, 1));
                    }

                    // More and common setup refresh the default-launcher switch only while
                    // defaultLauncherCheckNeeded is still true.
                    if (defaultLauncherCheckNeeded) {
                        updateDefaultLauncher();
                    }
                    needsMoreInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.setting_about_title)) || getString(com.model.x.launcher.R.string.setting_about_title).equals(preferenceName)) {
                if (needsAboutInit) {
                    Preference pref = findPreference("pref_version");
                    if (pref != null) {
                        // The version title is formatted with the literal "10.8".
                        pref.setTitle(getString(com.model.x.launcher.R.string.pref_version_title, "10.8"));
                        pref.setOnPreferenceClickListener(new SettingClickListener(this, 6));
                    }
                    pref = findPreference("pref_help");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PrefClickListener(this, 8));
                    }

                    pref = findPreference("pref_terms_of_service");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 9));
                    }
                    pref = findPreference("pref_privacy_policy");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 11));
                    }
                    pref = findPreference("pref_user_guide");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PreferenceClickListener(this, 10));
                    }
                    pref = findPreference("pref_rate");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new SettingClickListener(this, 9));
                    }
                    pref = findPreference("pref_share");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PrefClickListener(this, 17));
                    }
                    pref = findPreference("pref_feedback");
                    if (pref != null) {
                        pref.setOnPreferenceClickListener(new PrefClickListener(this, 0));
                    }
                    needsAboutInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_common_title))
                    || getString(com.model.x.launcher.R.string.pref_common_title).equals(preferenceName)) {
                if (needsBackupInit) {
                    if (defaultLauncherCheckNeeded) {
                        updateDefaultLauncher();
                    }
                    needsBackupInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.pref_notification_center_lock))
                    || getString(com.model.x.launcher.R.string.pref_notification_center_lock).equals(preferenceName)) {
                if (needsNotificationInit) {
                    Preference notificationPref = (CustomSwitchPreference) findPreference("pref_enable_notification_center");
                    if (notificationPref != null) {
                        notificationPref
                                .setOnPreferenceChangeListener(new NotificationCenterChangeListener(this, notificationPref, 1));
                    }
                    needsNotificationInit = false;
                }
            } else if (prefTitle.equals(getString(com.model.x.launcher.R.string.night_mode)) || getString(com.model.x.launcher.R.string.night_mode).equals(preferenceName)) {
                if (needsNightModeInit) {
                    needsNightModeInit = false;
                }
            }
            if (isPremium && (preference == dockWidgetsPref || preference == folderMultAddPref
                    || preference == folderBackgroundColorPref ||
                    preference == pinchInPref ||
                    preference == pinchOutPref ||
                    preference == desktopDoubleTapPref ||
                    preference == twoFingersUpPref ||
                    preference == twoFingersDownPref ||
                    preference == rotateCcwPref ||
                    preference == rotateCwPref
            )) {
                preference.getKey();
                preference.getContext();
            }
            // Every titled click that gets here still reaches the framework handling after any
            // section setup, so nested screens open after their listeners are attached.
            return super.onPreferenceTreeClick(preferenceScreen, preference);
        }
        return false;
    }

    /**
     * Re-reads premium state and refreshes values that other screens or returning activities may
     * have changed.
     */
    @Override
    public final void onResume() {
        super.onResume();
        isPremium = LauncherUtils.isUnlockFeatureUnlocked(this);
        if (iconThemeChanged) {
            iconThemeChanged = false;
            if (iconThemePref != null) {
                iconThemePref.setSummary(PreferenceManager.getDefaultSharedPreferences(this).
                        getString("pref_theme_app_name", "com.model.x.launcher.androidL"));
            }
        }

        if (wallpaperChanged) {
            BitmapDrawable wallpaper = WallpaperUtils.getWallpaperDrawable(getResources());
            if (wallpaper != null && folderPreviewBackgroundPref != null) {
                folderPreviewBackgroundPref.setCustomIcon(wallpaper);
            }
            wallpaperChanged = false;
        }
        // Runs only until updateDefaultLauncher has cleared the flag once, so later resumes keep
        // the earlier switch state unless the flag is set true again.
        if (defaultLauncherCheckNeeded) {
            updateDefaultLauncher();
        }
        // Gesture summaries refresh on every resume; preferences that initGesture has not looked
        // up yet are null and skipped.
        updateGestureSummaries();

        // The pending switch is turned on and released only when permission is now granted.
        // Otherwise it stays stored for request 2112, and the flag is cleared in both cases.
        if (sPendingDefaultCheck) {
            if (AppCategorizer.canDrawOverlays(this)) {
                if (pendingSwitch != null) {
                    pendingSwitch.setChecked(true);
                }
                pendingSwitch = null;
            }
            sPendingDefaultCheck = false;
        }

        ActivityUtils.onSettingResume(this);

        // The drawer entry is disabled again when the all-apps drawer is turned off; nothing here
        // re-enables it.
        Preference drawerThemePreference = (PreferenceScreen) findPreference("drawer");
        if (drawerThemePreference != null) {
            if (LauncherApplication.disableAllApps) {
                drawerThemePreference.setEnabled(false);
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back by onCreate in two-pane mode to restore the selected screen.
        outState.putString("selectedSettingsKey", selectedSettingsKey);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    /**
     * Looks up and wires the nine gesture preferences. Seven of them, all except swipe down and
     * swipe up, are marked premium for non-premium users, and summaries are filled immediately.
     */
    public final void initGesture() {
        if (!needsGestureInit) return;

        swipeDownPref = findPreference("pref_guesture_swipe_down");
        if (swipeDownPref != null) {
            swipeDownPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 0));
        }

        swipeUpPref = findPreference("pref_guesture_swipe_up");
        if (swipeUpPref != null) {
            swipeUpPref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 1));
        }

        pinchInPref = findPreference("pref_guesture_pinch_in");
        if (pinchInPref != null) {
            pinchInPref.setOnPreferenceClickListener(new PrefClickListener(this, 2));
        }

        pinchOutPref = findPreference("pref_guesture_pinch_out");
        if (pinchOutPref != null) {
            pinchOutPref.setOnPreferenceClickListener(new SettingClickListener(this, 2));
        }

        desktopDoubleTapPref = findPreference("pref_guesture_desktop_double_tap");
        if (desktopDoubleTapPref != null) {
            desktopDoubleTapPref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 2));
        }

        twoFingersUpPref = findPreference("pref_guesture_two_fingers_up");
        if (twoFingersUpPref != null) {
            twoFingersUpPref.setOnPreferenceClickListener(new PrefClickListener(this, 3));
        }

        twoFingersDownPref = findPreference("pref_guesture_two_fingers_down");
        if (twoFingersDownPref != null) {
            twoFingersDownPref.setOnPreferenceClickListener(new SettingClickListener(this, 3));
        }

        rotateCcwPref = findPreference("pref_guesture_two_fingers_rotate_ccw");
        if (rotateCcwPref != null) {
            rotateCcwPref.setOnPreferenceClickListener(new PreferenceClickListener(this, 1));
        }

        rotateCwPref = findPreference("pref_guesture_two_fingers_rotate_cw");
        if (rotateCwPref != null) {
            rotateCwPref.setOnPreferenceClickListener(new LauncherSettingClickListener(this, 3));
        }

        if (!isPremium) {
            markPremiumPreference(this, pinchInPref);
            markPremiumPreference(this, pinchOutPref);
            markPremiumPreference(this, desktopDoubleTapPref);
            markPremiumPreference(this, twoFingersUpPref);
            markPremiumPreference(this, twoFingersDownPref);
            markPremiumPreference(this, rotateCcwPref);
            markPremiumPreference(this, rotateCwPref);
        }

        updateGestureSummaries();
        needsGestureInit = false;
    }

    /**
     * Shows an enabled PreferenceScreen in the detail pane and returns true; returns false for
     * null, disabled or non-screen preferences, or for screens that cannot be shown inline.
     */
    public final boolean showPreferenceScreen(Preference pref) {
        if (pref instanceof PreferenceScreen && pref.isEnabled()) {
            PreferenceScreen pScreen = (PreferenceScreen) pref;
            // "drawer" is replaced by a screen built in code with two entries: a column count,
            // whose summary is the current drawer columns, and a "more" entry that opens
            // DrawerPrefActivity. It is built once and cached in drawerScreen.
            if ("drawer".equals(pScreen.getKey())) {
                if (drawerScreen != null) {
                    pScreen = drawerScreen;
                } else {
                    drawerScreen = getPreferenceManager().createPreferenceScreen(this);
                    drawerScreen.setTitle(pScreen.getTitle());
                    drawerScreen.setKey(pScreen.getKey());
                    Preference p = new Preference(this);
                    p.setTitle(com.model.x.launcher.R.string.column);
                    p.setSummary(String.valueOf(ThemePrefs.getDrawerColumns(this)));
                    p.setOnPreferenceClickListener(new PreferenceActionListener(this, 0));
                    drawerScreen.addPreference(p);
                    p = new Preference(this);
                    p.setTitle(com.model.x.launcher.R.string.setting_more);
                    p.setIntent(new Intent(this, DrawerPrefActivity.class));
                    drawerScreen.addPreference(p);
                    pScreen = drawerScreen;
                }
            }
            // Only screens with children and no intent or fragment are shown inline.
            // onPreferenceTreeClick runs first, so the section's lazy setup happens before its
            // adapter is bound to detailList and the first item is selected.
            if (pScreen.getPreferenceCount() != 0 &&
                    pScreen.getIntent() == null && pScreen.getFragment() == null) {
                onPreferenceTreeClick(getPreferenceScreen(), pScreen);
                detailList.setAdapter(pScreen.getRootAdapter());
                detailList.setOnItemClickListener(pScreen);
                detailList.setSelection(0);
                selectedSettingsKey = pScreen.getKey();

                // The toolbar title follows the shown screen when the toolbar text view exists.
                if (toolBarTextView != null) {
                    toolBarTextView.setText(pScreen.getTitle());
                }
                return true;
            }
        }
        return false;
    }

    /**
     * For each gesture preference already looked up, passes its stored action index and its
     * matching "_string" key to updateGestureSummary, together with the action names array.
     */
    public final void updateGestureSummaries() {
        final String[] actionNameList = getResources().getStringArray(com.model.x.launcher.R.array.pref_guesture_action_entries);
        if (swipeDownPref != null)
            updateGestureSummary(this, ThemePrefs.getSwipeDownGesture(this),
                    "pref_guesture_swipe_down_string", swipeDownPref, actionNameList);
        if (swipeUpPref != null)
            updateGestureSummary(this, ThemePrefs.getSwipeUpGesture(this),
                    "pref_guesture_swipe_up_string", swipeUpPref, actionNameList);
        if (pinchInPref != null)
            updateGestureSummary(this, ThemePrefs.getPinchInGesture(this),
                    "pref_guesture_pinch_in_string", pinchInPref, actionNameList);
        if (pinchOutPref != null)
            updateGestureSummary(this, ThemePrefs.getPinchOutGesture(this),
                    "pref_guesture_pinch_out_string", pinchOutPref, actionNameList);
        if (desktopDoubleTapPref != null)
            updateGestureSummary(this, ThemePrefs.getDesktopDoubleTapGesture(this),
                    "pref_guesture_desktop_double_tap_string", desktopDoubleTapPref, actionNameList);
        if (twoFingersUpPref != null)
            updateGestureSummary(this, ThemePrefs.getTwoFingersUpGesture(this),
                    "pref_guesture_two_fingers_up_string", twoFingersUpPref, actionNameList);
        if (twoFingersDownPref != null)
            updateGestureSummary(this, ThemePrefs.getTwoFingersDownGesture(this),
                    "pref_guesture_two_fingers_down_string", twoFingersDownPref, actionNameList);
        if (rotateCcwPref != null)
            updateGestureSummary(this, ThemePrefs.getTwoFingersRotateCcwGesture(this),
                    "pref_guesture_two_fingers_rotate_ccw_string", rotateCcwPref, actionNameList);
        if (rotateCwPref != null)
            updateGestureSummary(this, ThemePrefs.getTwoFingersRotateCwGesture(this),
                    "pref_guesture_two_fingers_rotate_cw_string", rotateCwPref, actionNameList);
    }

    /**
     * Refreshes the default-launcher switch's summary and checked state from the current HOME
     * resolution; a missing switch returns at once without clearing the flag.
     */
    public final void updateDefaultLauncher() {
        if (defaultLauncherPref == null) return;
        String summary;
        String label;

        final Intent homeIntent = new Intent("android.intent.action.MAIN");
        homeIntent.addCategory("android.intent.category.HOME");
        final ResolveInfo resInfo = getPackageManager().resolveActivity(homeIntent, 0);
        final String defaultPackageName = resInfo.activityInfo.packageName;

        // A HOME package of "android" means no default is chosen, and the "no default" text serves
        // as both label and summary.
        if (defaultPackageName.equals("android")) {
            final String defaultPackageString = getString(com.model.x.launcher.R.string.more_no_default_selected);
            label = defaultPackageString;
            summary = defaultPackageString;
        } else {
            label = resolveAppLabel(
                    this,
                    resInfo.activityInfo.applicationInfo.packageName,
                    resInfo.activityInfo.applicationInfo.className,
                    resInfo.activityInfo.packageName,
                    resInfo.activityInfo.name);
            // When no label is found, one brand string gets a fixed launcher name in the summary,
            // and every other brand gets the "no default" text.
            if (TextUtils.isEmpty(label)) {
                if ("HONOR".equals(Build.BRAND))
                    summary = getResources().getString(
                            com.model.x.launcher.R.string.current_default_launcher,
                            "Huawei Launcher");
                else
                    summary = getString(com.model.x.launcher.R.string.more_no_default_selected);
            } else {
                summary = getResources().getString(
                        com.model.x.launcher.R.string.current_default_launcher, label);
            }
        }
        defaultLauncherPref.setSummary(summary);
        // The switch is checked only when the label equals this app's application_name string
        // exactly.
        if (getResources().getString(com.model.x.launcher.R.string.application_name).equals(label)) {
            defaultLauncherPref.setChecked(true);
        } else {
            defaultLauncherPref.setChecked(false);
        }
        defaultLauncherCheckNeeded = false;
    }

    /**
     * Opens a preference or preference screen by key as if the user had tapped it. A missing key
     * does nothing.
     */
    public final void clickPreference(String key) {
        // performClick(PreferenceScreen) is looked up reflectively and invoked with a null screen;
        // any lookup or invocation failure is printed and swallowed.
        final Preference pref = findPreference(key);

        if (pref != null) {
            try {
                final Class<?> preferenceClass = Class.forName("android.preference.Preference");
                final Method handleClick = preferenceClass.getMethod("performClick", PreferenceScreen.class);
                handleClick.invoke(pref, (PreferenceScreen) null);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
