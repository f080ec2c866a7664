/*
 * Builds the app-drawer settings screen and applies results from the pickers it launches. onCreate
 * loads one of four preference layouts, chosen by theme name and night mode. It then finds each
 * preference by key, attaches shared listener classes (each given an integer code), and fills
 * summaries from the launcher's display config and ThemePrefs. It stops early and finishes when
 * LauncherAppState has no settings config, because later steps read grid counts from it.
 * onActivityResult handles three request codes: 1112 restarts the screen, 33 stores hidden apps,
 * and 34 forwards a drawer-folder selection as a broadcast. scaleFromProgress turns a seek bar
 * position into a percentage.
 */
package com.jallevia.launcher;

import android.content.ComponentName;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceManager;
import android.preference.TwoStatePreference;
import android.widget.SeekBar;

import com.android.colorpicker.ColorPickerPreference;
import com.model.x.launcher.R;
import com.jallevia.launcher.setting.sub.IconListPreference;

import java.util.ArrayList;

import unnamed.LauncherAppState;
import unnamed.ComposerKeys;
import unnamed.DisplaySettings;
import unnamed.DrawerBackgroundChangeListener;
import unnamed.DrawerColumnClickListener;
import unnamed.DrawerPrefClickHandler;
import unnamed.DrawerPrefClickListener;
import unnamed.LauncherUtilities;
import unnamed.LauncherUtils;
import unnamed.OptionChangeListener;
import unnamed.SettingChangeListener;
import unnamed.SettingsClickHandler;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;
import unnamed.TypedDelegate;

public class DrawerPrefActivity extends ThemedSettingsActivity {

    public static final int DEFAULT_FLAG;
    /**
     * Recomputed in both onCreate and onResume; onCreate uses it to decide whether the folders
     * preference is marked premium.
     */
    public boolean useTabletLayout = false;
    /**
     * Taken from the settings config's target in onCreate; the grid size summaries read their
     * portrait and landscape counts from it.
     */
    public DisplaySettings launcherConfig = null;
    public Preference textSizePreference= null;
    public Preference iconScalePreference= null;
    public Preference gridSizePreference= null;
    public TwoStatePreference swipePreference= null;
    public Preference landscapeGridSizePreference= null;
    public IconListPreference transitionEffectPreference= null;
    public CheckBoxPreference quickAZBarPreference= null;
    public Preference foldersPreference= null;

    public ColorPickerPreference iconLabelColorPreference = null;
    public IconListPreference bgColorStylePreference= null;
    public int unusedCounter = 0;
    public final int COLUMN_COUNT = 8;

    static {
        DEFAULT_FLAG = 0;
    }

    // Maps the seek bar progress to a scale percentage in steps of 10
    public static int scaleFromProgress(SeekBar seekBar) {
        int max = seekBar.getMax();
        int columns = 8;
        int col = max / columns;
        int progress = seekBar.getProgress();
        int scale;

        if (progress >= 0 && progress <= col/2){
            scale = 60;
        }else if (progress > col/2 && progress <= col*3/2) {
            scale = 70;
        } else if (progress > col*3/2 && progress <= col*5/2) {
            scale = 80;
        } else if (progress > col*5/2 && progress <= col*7/2) {
            scale = 90;
        }else if (progress > col*7/2 && progress <= col*9/2) {
            scale = 100;
        }else if (progress > col*9/2 && progress <= col*11/2) {
            scale = 110;
        }else if (progress > col*11/2 && progress <= col*13/2) {
            scale = 120;
        }else if (progress > col*13/2 && progress <= col*15/2) {
            scale = 130;
        }else if (progress > col*15/2 && progress <= max) {
            scale = 140;
        }else {
            scale = progress;
        }
        return scale;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before resultCode, so the restart happens whatever result the launched screen
        // returned.
        if( requestCode == 1112){
            // Restart activity without animation
            finish();
            // The activity relaunches with its own intent and is rebuilt through onCreate. The
            // zero transition pair suppresses the enter and exit animations.
            startActivity(getIntent());

            overridePendingTransition(0, 0);
        }
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 33) {
                // Hidden apps selection
                String jsonList = data.getStringExtra("intent_key_apps");
                try {
                    // The selection arrives as a JSON string extra. Any exception thrown while
                    // saving it is caught and ignored.
                    ThemePrefs.saveHiddenApps(this, jsonList, false);
                } catch (Exception e) {
                }
            } else if (requestCode == 34) {
                // Drawer folders selection
                ArrayList<ComponentName> jsonList = data.getParcelableArrayListExtra(
                        "intent_key_apps");

                // Here the extra is a parcelable list of component names under the same key that
                // request 33 reads as a string.
                boolean addFolder = jsonList.size() > 0;
                if (addFolder) {
                    // Broadcast the selection so a new drawer folder can be added
                    Intent intent = data;
                    intent.setAction("com.model.x.launcher.ACTION_DRAWER_ADD_FOLDER_EVENT");
                    intent.setPackage("com.model.x.launcher");
                    sendBroadcast(intent);
                }
                // Runs for every OK result of request 34, including an empty selection that sent
                // no broadcast.
                ThemePrefs.toggleDrawerFolders(
                        this);
            }
        }
    }

    @Override
    public final void onCreate( Bundle bundle) {
        super.onCreate(bundle);

        boolean isNightModeEnabled = ThemePrefs.isNightModeEnabled(this);
        String themeName = this.themeName;
        // Two axes pick the layout: the launcher_model_s10 theme uses the _s variants, and night
        // mode uses the night variants. The night variant also needs pref_night_mode_drawer, which
        // counts as true when it has never been set.
        if (!themeName.equals("launcher_model_s10")) {
            if (isNightModeEnabled && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_night_mode_drawer", true)) {
                addPreferencesFromResource(R.xml.launcher_setting_night_drawer);
            } else {
                addPreferencesFromResource(R.xml.launcher_setting_drawer);
            }
        } else if (isNightModeEnabled && PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_night_mode_drawer", true)) {
            addPreferencesFromResource(R.xml.launcher_setting_night_drawer_s);
        } else {
            addPreferencesFromResource(R.xml.launcher_setting_drawer_s);
        }

        TypedDelegate settingsConfig = LauncherAppState.getInstance(this).settingsConfig;
        // Every step below relies on launcherConfig or on preferences from the loaded layout, so
        // the screen closes instead of showing half-wired settings.
        if (settingsConfig == null) {
            finish();
            return;
        }
        this.useTabletLayout = LauncherUtils.useTabletLayout(this);
        this.launcherConfig = (DisplaySettings) settingsConfig.target;

        this.swipePreference = (TwoStatePreference) findPreference("pref_drawer_swipe");
        if (this.swipePreference != null) {
            // The swipe option stays only when the debug overlay flag is set; otherwise it is
            // removed from the screen.
            if (LauncherUtilities.isDebugOverlay) {
                this.swipePreference.setOnPreferenceChangeListener(new SettingChangeListener(1, this));
            } else {
                getPreferenceScreen().removePreference(this.swipePreference);
            }
        }

        this.gridSizePreference = findPreference("pref_drawer_grid_size");
        if (this.gridSizePreference != null) {
            // Portrait and landscape grid sizes share SettingsClickHandler and differ only in the
            // code passed (2 versus 3).
            this.gridSizePreference.setOnPreferenceClickListener(new SettingsClickHandler(this, 2));
        }
        this.landscapeGridSizePreference = findPreference("pref_drawer_landscape_grid_size");
        if (this.landscapeGridSizePreference != null) {
            this.landscapeGridSizePreference.setOnPreferenceClickListener(new SettingsClickHandler(this, 3));
        }

        this.transitionEffectPreference = (IconListPreference) findPreference("pref_drawer_transition_effect");
        // Unlike most lookups here, this preference is used without a null check, so every layout
        // above must define the key or onCreate throws. After the entry arrays are replaced, the
        // value is set again from the preference's selectedValue field.
        this.transitionEffectPreference.setEntries(R.array.pref_drawer_transition_effect_entries);
        this.transitionEffectPreference.setEntryValues(R.array.pref_drawer_transition_effect_values);
        this.transitionEffectPreference.setValue(this.transitionEffectPreference.selectedValue);

        this.quickAZBarPreference = (CheckBoxPreference) findPreference("pref_drawer_enable_quick_A_Z_bar");
        this.quickAZBarPreference.setOnPreferenceChangeListener(new OptionChangeListener(this, 0));

        findPreference("pref_drawer_enable_app_suggestions");

        Preference preference7 = findPreference("pref_drawer_enable_auto_show_search_keyboard");
        if (preference7 != null) {
            // Removed whenever the loaded layout contains it, so this option never shows on this
            // screen.
            getPreferenceScreen().removePreference(preference7);
        }

        IconListPreference sortPreference = (IconListPreference) findPreference("pref_apps_sort_new_second");
        if (sortPreference != null) {
            sortPreference.setEntries(R.array.pref_apps_sort_new_entries);
            sortPreference.setEntryValues(R.array.pref_apps_sort_new_values);
            sortPreference.setValue(sortPreference.selectedValue);
            // The primes array is stored on the preference before checkPrimeEntry runs, so that
            // call sees the new entries and flags together.
            sortPreference.featureFlags = getResources().getTextArray(R.array.pref_apps_sort_new_primes);
            sortPreference.checkPrimeEntry();
            sortPreference.setOnPreferenceChangeListener(new OptionChangeListener(this, 0));
        }

        this.foldersPreference = findPreference("pref_drawer_folders");
        if (this.foldersPreference != null) {
            // This is the reverse of the swipe option: with the debug overlay flag set, folders
            // are removed from the pref_drawer_operation group. Only without the flag do they get
            // a click listener.
            if (LauncherUtilities.isDebugOverlay) {
                PreferenceGroup preferenceGroup = (PreferenceGroup) findPreference("pref_drawer_operation");
                if (preferenceGroup != null) {
                    preferenceGroup.removePreference(this.foldersPreference);
                }
            } else {
                this.foldersPreference.setOnPreferenceClickListener(new DrawerPrefClickListener(this, 0));
            }
        }

        Preference findPreference = findPreference("pref_hide_apps");
        if (findPreference != null) {
            // Hide apps and text size share DrawerPrefClickHandler with codes 0 and 1.
            findPreference.setOnPreferenceClickListener(new DrawerPrefClickHandler(this, 0));
        }
        IconListPreference drawerOre = (IconListPreference) findPreference("pref_drawer_slide_orientation");
        if (drawerOre != null) {
            drawerOre.setEntries(R.array.pref_drawer_slide_orientation_entries);
            drawerOre.setEntryValues(R.array.pref_drawer_slide_orientation_values);
            drawerOre.setValue(drawerOre.selectedValue);
            // Slide orientation and background colour style share DrawerBackgroundChangeListener,
            // with codes 1 and 0.
            drawerOre.setOnPreferenceChangeListener(new DrawerBackgroundChangeListener(this, 1));
        }
        IconListPreference transitionAnimPreference = (IconListPreference) findPreference("pref_drawer_transition_animation");
        if (transitionAnimPreference != null) {
            transitionAnimPreference.setEntries(R.array.pref_drawer_transition_animation_entries);
            transitionAnimPreference.setEntryValues(R.array.pref_drawer_transition_animation_values);
            transitionAnimPreference.setValue(transitionAnimPreference.selectedValue);
            transitionAnimPreference.setOnPreferenceChangeListener(new OptionChangeListener(this, 3));
        }

        this.iconLabelColorPreference = (ColorPickerPreference) findPreference("pref_drawer_icon_label_color");
        // Also used without a null check, so the key must exist in every layout.
        this.iconLabelColorPreference.setOnPreferenceChangeListener(new OptionChangeListener(this, 0));

        this.iconScalePreference = findPreference("pref_drawer_icon_scale");
        if (this.iconScalePreference != null) {
            Resources resources = LauncherApplication.instance.getResources();
            float f;
            // The orientation and scale are read through the application instance rather than this
            // activity. The landscape scale is shown in landscape and the portrait scale
            // otherwise.
            if (resources.getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                f = ThemePrefs.getDrawerIconScaleLand(LauncherApplication.instance);
            } else {
                f = ThemePrefs.getDrawerIconScalePort(LauncherApplication.instance);
            }
            // The stored scale is a fraction, and the cast truncates the percentage; 0.75 becomes
            // 75%.
            int summary = (int) (100.0f * f);
            this.iconScalePreference.setSummary(summary + "%");
            this.iconScalePreference.setOnPreferenceClickListener(new DrawerPrefClickListener(this, 1));
        }
        this.textSizePreference = findPreference("pref_drawer_text_size");
        if (this.textSizePreference != null) {
            // The text size is stored as a float fraction under the preference's own key, with 1.0
            // (100%) when unset.
            int textSize = (int) (PreferenceManager.getDefaultSharedPreferences(this).getFloat("pref_drawer_text_size", 1.0f) * 100.0f);
            // A truncated value from 101 through 105 is shown as 100%, while 106 and above, and
            // anything at or below 100, are shown as they are.
            if (textSize > 100 && textSize <= 105) {
                textSize = 100;
            }
            this.textSizePreference.setSummary(textSize + "%");

            this.textSizePreference.setOnPreferenceClickListener(new DrawerPrefClickHandler(this, 1));
        }
        this.bgColorStylePreference = (IconListPreference) findPreference("pref_drawer_bg_color_style");
        if (this.bgColorStylePreference != null) {
            this.bgColorStylePreference.setEntries(R.array.drawer_bg_color_style_entries);
            this.bgColorStylePreference.setEntryValues(R.array.drawer_bg_color_style_values);
            this.bgColorStylePreference.setValue(this.bgColorStylePreference.selectedValue);
            int drawerBgColor = ThemePrefs.getDrawerBgColor(this);
            // The current drawer background colour is handed to the preference before its change
            // listener is attached.
            this.bgColorStylePreference.backgroundColor = drawerBgColor;
            this.bgColorStylePreference.setOnPreferenceChangeListener(new DrawerBackgroundChangeListener(this, 0));
        }


        if (!this.useTabletLayout) {
            // foldersPreference can still be null here if the layout lacks it or it was never
            // found; it is passed as it stands.
            LauncherSetting.markPremiumPreference(this, this.foldersPreference);
        }
        // Transition effects can be changed only while the drawer is not set to vertical
        // orientation.
        this.transitionEffectPreference.setEnabled(!ThemePrefs.isDrawerVerticalOrientation(this));
        if (this.quickAZBarPreference != null) {
            this.quickAZBarPreference.setEnabled(true);
        }
        // Shown as columns then rows from the display config, for example "5 x 6".
        // gridSizePreference and landscapeGridSizePreference are used without null checks here.
        this.gridSizePreference.setSummary(this.launcherConfig.drawerCountX + " x " + this.launcherConfig.drawerCountY);

        this.landscapeGridSizePreference.setSummary(this.launcherConfig.drawerLandCountX + " x " + this.launcherConfig.drawerLandCountY);

        if (this.foldersPreference != null) {
            this.foldersPreference.setSummary(R.string.pref_drawer_folder_summary);
        }
        // The mode is decided from the smallest screen width in dp. When it applies, the grid
        // preference gets a new title, summary and click listener, replacing the
        // SettingsClickHandler set above, and the landscape grid is greyed out.
        if (ComposerKeys.isColumnGridMode(this, getResources().getConfiguration().smallestScreenWidthDp)) {
            // Only the column count can be set in this mode
            Preference gridSizePref = this.gridSizePreference;
            gridSizePref.setTitle(R.string.column);
            gridSizePref.setSummary(String.valueOf(ThemePrefs.getDrawerExpandGridColumnSize(this)));
            gridSizePref.setOnPreferenceClickListener(new DrawerColumnClickListener(this, 0));
            this.landscapeGridSizePreference.setEnabled(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Refreshed on each resume so the field reflects the current state, not only the value
        // read in onCreate.
        this.useTabletLayout = LauncherUtils.useTabletLayout(this);
    }
}
