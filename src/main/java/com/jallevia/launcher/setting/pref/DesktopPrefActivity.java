/*
 * Builds the desktop preference screen, choosing one of two XML layouts by themeName, and fills
 * summaries from stored values: margin choices, icon scale and text size as percentages, and the
 * grid size from the DisplaySettings held by LauncherAppState's gridDelegate. If that delegate is
 * absent the activity finishes before any preference is looked up. Clicks and changes are handed
 * to handler objects built with this activity and a selector integer.
 */
package com.jallevia.launcher.setting.pref;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceManager;

import com.model.x.launcher.R;
import com.jallevia.launcher.setting.sub.IconListPreference;

import unnamed.DesktopPrefClickHandler;
import unnamed.DisplaySettings;
import unnamed.LauncherAppState;
import unnamed.MarginChangeListener;
import unnamed.PreferenceChangeRouter;
import unnamed.PreferenceClickHandler;
import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;
import unnamed.TypedDelegate;

public class DesktopPrefActivity extends ThemedSettingsActivity
{
    public Preference gridSizePreference = null;
    
    public static final int defaultValue = 100;
    public Preference textSizePreference = null;
    public Preference iconScalePreference = null;
    
    public DisplaySettings gridConfig = null;
    
    public int savedColumns = 0;
    public int savedRows = 0;
    /**
     * Both are set to 8 in the constructor and, being final, cannot change afterwards.
     */
    public final int defaultRows;
    public final int defaultColumns;
    
    public DesktopPrefActivity()
    {
        defaultRows = 8;
        defaultColumns = 8;
    }
    
    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        
        // themeName comes from ThemedSettingsActivity; only the exact value "launcher_model_ios"
        // selects the alternative layout, any other value loads the regular one.
        String launcherModel = themeName;
        
        if(!launcherModel.equals("launcher_model_ios"))
        {
            addPreferencesFromResource(R.xml.launcher_settings_desktop);
        } else
        {
            addPreferencesFromResource(R.xml.launcher_settings_desktop_i);
        }
        
        TypedDelegate typedDelegate = LauncherAppState.getInstance(this).gridDelegate;
        
        // Without the delegate there is no grid config for the summary, so the screen closes and
        // the return stops the rest of onCreate.
        if(typedDelegate == null)
        {
            finish();
            return;
        }
        
        gridConfig = (DisplaySettings) typedDelegate.target;
        
        Preference addNewAppsIconToDesktopPreference = (CheckBoxPreference) findPreference("pref_add_new_apps_icon_to_desktop");
    
        if (addNewAppsIconToDesktopPreference != null) {
            addNewAppsIconToDesktopPreference.setOnPreferenceClickListener(new DesktopPrefClickHandler(this, 0));
        }
        
        gridSizePreference = findPreference("pref_desktop_grid_size");
        
        if (this.gridSizePreference != null)
        {
            this.gridSizePreference.setOnPreferenceClickListener(new DesktopPrefClickHandler(this, 2));
        }
        
        IconListPreference iconListPreference;
        
        iconListPreference = (IconListPreference) findPreference("pref_desktop_horizontal_margin");
        
        if (iconListPreference != null)
        {
            iconListPreference.setEntries(R.array.pref_desktop_margin_entries);
            iconListPreference.setEntryValues(R.array.pref_desktop_margin_values);
            // The margin is stored as a string index into the entries array with default "1"; for
            // example "2" shows entry 2 as the summary. A non-numeric value throws
            // NumberFormatException and an index past the array end throws
            // ArrayIndexOutOfBoundsException.
            int hindex = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("pref_desktop_horizontal_margin", "1"));
            iconListPreference.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_entries)[hindex]);
            iconListPreference.setOnPreferenceChangeListener(new PreferenceChangeRouter(this, iconListPreference, 0));
        }
        
        iconListPreference = (IconListPreference) findPreference("pref_desktop_vertical_margin");
        
        if (iconListPreference != null)
        {
            iconListPreference.setEntries(R.array.pref_desktop_margin_entries);
            iconListPreference.setEntryValues(R.array.pref_desktop_margin_values);
            int vindex = Integer.parseInt(PreferenceManager.getDefaultSharedPreferences(this).getString("pref_desktop_vertical_margin", "1"));
            iconListPreference.setSummary(getResources().getStringArray(R.array.pref_desktop_margin_entries)[vindex]);
            iconListPreference.setOnPreferenceChangeListener(new MarginChangeListener(1, iconListPreference, this));
        }
        
        iconScalePreference = findPreference("pref_desktop_icon_scale");
        if(iconScalePreference != null)
        {
            float iconScale = ThemePrefs.getDesktopIconScale(this);
            // The scale is a fraction turned into a percentage by truncation; for example 1.25
            // becomes 125 and the summary "125%".
            int progress = (int) (iconScale * 100.0F);
    
            iconScalePreference.setSummary(progress + "%");
            iconScalePreference.setOnPreferenceClickListener(new DesktopPrefClickHandler(this, 1));
        }
        
        textSizePreference = findPreference("pref_desktop_text_size");
        if(textSizePreference != null)
        {
            float textSize = ThemePrefs.getDesktopTextSize(this);
            
            int progress = (int) (textSize * 100.0F);
            
            // Values from 101 to 105 are shown as 100%, so a computed 103 is displayed as 100%,
            // while 106 and above, and anything up to 100, pass through unchanged.
            if(progress > 100 && progress <= 105)
            {
                progress = 100;
            }
    
            textSizePreference.setSummary(progress + "%");
            textSizePreference.setOnPreferenceClickListener(new PreferenceClickHandler(this, 1));
        }
        
        if(gridSizePreference != null)
        {
            // Produces a summary such as "5 x 6"; the int casts drop any fractional part of the
            // stored counts.
            gridSizePreference.setSummary((int)gridConfig.numColumns + " x " + (int)gridConfig.numRows);
        }
        
    }
    
    @Override
    public final void onPostCreate(Bundle savedInstanceState)
    {
        super.onPostCreate(savedInstanceState);
        
        // A null toolbar leaves the title unchanged.
        if(toolbar != null)
        {
            toolbar.setTitle(R.string.pref_desktop_title);
        }
    }
}
