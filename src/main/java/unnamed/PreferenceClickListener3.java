/*
 * Click handler for settings preferences, where index picks the job and host and preference are
 * cast to the types that job expects. Index 0 opens a 24-hour time picker seeded with the stored
 * night-mode end time. Index 1 saves a checkbox value as the persistent search bar setting, and
 * index 2 passes the nested screen to the host's toolbar setup. Any other index restyles a nested
 * preference screen's dialog with a toolbar, padding, dividers, colours and back handling. Only
 * index 0 returns true.
 */
package unnamed;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import com.model.x.launcher.R;
import com.jallevia.launcher.LauncherSetting;
import com.jallevia.launcher.setting.pref.DisplayPreActivity;
import com.jallevia.launcher.setting.pref.LibrarySettingActivity;
import com.jallevia.launcher.setting.sub.CustomTimePreference;

import java.util.WeakHashMap;

public final class PreferenceClickListener3 implements Preference.OnPreferenceClickListener {
    public final int index;
    public final Preference preference;
    public final ThemedSettingsActivity host;

    public PreferenceClickListener3(ThemedSettingsActivity themedSettingsActivity, Preference preference, int i) {
        this.index = i;
        this.preference = preference;
        this.host = themedSettingsActivity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        int i = this.index;
        Preference preference2 = this.preference;
        ThemedSettingsActivity themedSettingsActivity = this.host;
        switch (i) {
            case 0:
                DisplayPreActivity displayPreActivity = (DisplayPreActivity) themedSettingsActivity;
                CustomTimePreference customTimePreference = (CustomTimePreference) preference2;
                int i2;
                // The stored time is expected as "hours:minutes", e.g. "22:30" gives 22 and 30; a
                // value without a colon or with non-numeric parts throws here.
                String[] split = ThemePrefs.getNightModeEndTime(displayPreActivity).split(":");
                int intValue = Integer.valueOf(split[0]).intValue();
                int intValue2 = Integer.valueOf(split[1]).intValue();
                // Dialog style follows the activity's night mode flag.
                if (displayPreActivity.nightMode) {
                    i2 = R.style.LibTheme_MD_Dialog_Dark_Round;
                } else {
                    i2 = R.style.LibTheme_MD_Dialog_Round;
                }
                // The final true argument puts the picker in 24-hour format, and its listener is
                // built with the activity and the preference.
                new TimePickerDialog(displayPreActivity, i2, new EyeProtectionTimeListener(displayPreActivity, customTimePreference), intValue, intValue2, true).show();
                // Returning true marks the click as handled.
                return true;
            case 1:
                // The checkbox's current state is stored as is, so both branches differ only in
                // the boolean written.
                boolean isChecked = ((CheckBoxPreference) preference2).isChecked();
                LauncherSetting launcherSetting = (LauncherSetting) themedSettingsActivity;
                if (isChecked) {
                    int[] iArr = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                    PreferenceHelper.getInstance(launcherSetting).putBoolean(PreferenceHelper.getPrefsName(launcherSetting), "pref_persistent_search_bar", true);
                    // Returning false lets the normal preference click handling continue.
                    return false;
                }
                int[] iArr2 = ThemePrefs.MAX_FOLDER_GRID_DEFAULTS;
                PreferenceHelper.getInstance(launcherSetting).putBoolean(PreferenceHelper.getPrefsName(launcherSetting), "pref_persistent_search_bar", false);
                return false;
            case 2:
                boolean z = LauncherSetting.sUnusedFlag;
                LauncherSetting launcherSetting2 = (LauncherSetting) themedSettingsActivity;
                launcherSetting2.setupDialogToolbar((PreferenceScreen) preference2);
                return false;
            default:
                LibrarySettingActivity librarySettingActivity = (LibrarySettingActivity) themedSettingsActivity;
                PreferenceScreen preferenceScreen = (PreferenceScreen) preference2;
                // Both the context and the dialog come from the nested screen, so its dialog must
                // already exist when this runs.
                Context context = preferenceScreen.getDialog().getContext();
                final Dialog dialog = preferenceScreen.getDialog();
                final ListView listView = (ListView) dialog.findViewById(android.R.id.list);
                View decorView = dialog.getWindow().getDecorView();
                if (listView != null) {
                    // The toolbar goes into the list's grandparent, inserted as its first child.
                    final ViewGroup viewGroup = (ViewGroup) listView.getParent().getParent();
                    if (viewGroup != null) {
                        View inflate = LayoutInflater.from(librarySettingActivity).inflate(R.layout.toolbar_container, viewGroup, false);
                        viewGroup.addView(inflate, 0);
                        Toolbar toolbar = (Toolbar) inflate.findViewById(R.id.toolbar);
                        int b = librarySettingActivity.getToolbarColor();
                        toolbar.setBackgroundColor(b);
                        inflate.setBackgroundColor(b);
                        // Navigation clicks go to a listener built with the dialog.
                        toolbar.setNavigationOnClickListener(new ClickActionListener(10, dialog));
                        Drawable navigationIcon = toolbar.getNavigationIcon();
                        if (navigationIcon != null) {
                            // SRC_IN keeps the icon's shape from its alpha and replaces its colour
                            // with the title colour.
                            navigationIcon.setColorFilter(new PorterDuffColorFilter(librarySettingActivity.titleColor, PorterDuff.Mode.SRC_IN));
                        }
                        toolbar.setTitleTextColor(librarySettingActivity.titleColor);
                        toolbar.setTitle(preferenceScreen.getTitleRes());
                        WeakHashMap weakHashMap = lz7.a;
                        // Window insets on the container go to a listener that holds the activity,
                        // the toolbar container and the list.
                        ViewInsetsCompat.setListener(viewGroup, new ResourceHolder2(librarySettingActivity, inflate, listView, 14));
                    }
                    // Horizontal list padding is zero for every theme except one, which takes left
                    // and right values from dimension resources; top and bottom padding stay as
                    // they were.
                    if (!librarySettingActivity.themeName.equals("launcher_model_ios")) {
                        listView.setPadding(0, listView.getPaddingTop(), 0, listView.getPaddingBottom());
                    } else {
                        listView.setPadding((int) librarySettingActivity.getResources().getDimension(R.dimen.app_widget_preview_padding_left), listView.getPaddingTop(), (int) librarySettingActivity.getResources().getDimension(R.dimen.app_widget_preview_padding_right), listView.getPaddingBottom());
                    }
                    // With this flag set, the divider drawable is chosen by night mode and by
                    // whether the screen key is "gesture". The window background also gets a fixed
                    // colour, and the screen key must not be null here.
                    if (LauncherUtilities.isDebugOverlay) {
                        if (ThemePrefs.isNightModeEnabled(librarySettingActivity)) {
                            if (preferenceScreen.getKey().equals("gesture")) {
                                listView.setDivider(librarySettingActivity.getResources().getDrawable(R.drawable.launcher_setting_list_divider_line_dark));
                            } else {
                                listView.setDivider(librarySettingActivity.getResources().getDrawable(R.drawable.launcher_setting_inner_list_divider_line_dark));
                            }
                            decorView.setBackgroundColor(-15263977);
                        } else {
                            if (preferenceScreen.getKey().equals("gesture")) {
                                listView.setDivider(librarySettingActivity.getResources().getDrawable(R.drawable.launcher_setting_list_divider_line));
                            } else {
                                listView.setDivider(librarySettingActivity.getResources().getDrawable(R.drawable.launcher_setting_inner_list_divider_line));
                            }
                            decorView.setBackgroundColor(-856074);
                        }
                        // setDivider sets the divider height from the drawable, so the 1-pixel
                        // height has to be set after it.
                        listView.setDividerHeight(1);
                    } else if (ThemePrefs.isNightModeEnabled(context)) {
                        listView.setDivider(new ColorDrawable(context.getColor(R.color.setting_line_color)));
                        listView.setDividerHeight(1);
                        decorView.setBackgroundColor(context.getColor(R.color.setting_item_color));
                    } else {
                        // The light default shows a transparent divider and leaves the window
                        // background unchanged.
                        listView.setDivider(new ColorDrawable(context.getColor(R.color.transparent)));
                    }
                    // Status bar style follows night mode whenever the list was found.
                    UiUtils.setDarkStatusBar(librarySettingActivity, ThemePrefs.isNightModeEnabled(librarySettingActivity));
                }
                // The home view's click handler goes on the LinearLayout two levels up if there is
                // one. Failing that it goes on the home view's FrameLayout parent, and otherwise
                // on the home view itself.
                View findViewById = dialog.findViewById(android.R.id.home);
                if (findViewById != null) {
                    ClickHandler3 clickHandler3 = new ClickHandler3(18, dialog);
                    ViewParent parent = findViewById.getParent();
                    if (parent instanceof FrameLayout) {
                        ViewGroup linearLayout = (ViewGroup) parent.getParent();
                        if (linearLayout instanceof LinearLayout) {
                            linearLayout.setOnClickListener(clickHandler3);
                        } else {
                            ((FrameLayout) parent).setOnClickListener(clickHandler3);
                        }
                    } else {
                        findViewById.setOnClickListener(clickHandler3);
                    }
                }
                // Key events on the dialog go to a separate key listener.
                dialog.setOnKeyListener(new DialogKeyListener());
                return false;
        }
    }
}
