/*
 * Shows the desktop screen management preferences and attaches click handlers to the desktop-lock
 * checkbox and the how-to-add-desktop entry, skipping any that the XML does not define.
 */
package com.jallevia.launcher.setting.pref;

import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.Preference;

import com.model.x.launcher.R;

import unnamed.PreferenceClickHandler;
import unnamed.PreferenceClickHandler4;
import unnamed.ThemedSettingsActivity;

public class DesktopScreenManagementPrefActivity extends ThemedSettingsActivity
{
	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		addPreferencesFromResource(R.xml.settings_desktop_screen_management);
		
		CheckBoxPreference checkBoxPreference = (CheckBoxPreference) findPreference("pref_desktop_lock_desktop");
		if (checkBoxPreference != null) {
			// Unlike the other handler, PreferenceClickHandler4 receives only a selector and no
			// reference to this activity.
			checkBoxPreference.setOnPreferenceClickListener(new PreferenceClickHandler4(0));
		}
		
		Preference howToAddDesktopPref = findPreference("pref_desktop_how_to_add_desktop");
		
		if(howToAddDesktopPref != null)
		{
			howToAddDesktopPref.setOnPreferenceClickListener(new PreferenceClickHandler(this, 2));
		}
		
	}
}
