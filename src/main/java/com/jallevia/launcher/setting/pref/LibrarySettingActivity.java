/*
 * Builds the library-mode settings screen from launcher_settings_library_mode and wires three of
 * its preferences to click handlers, each tagged with its own number (1, 3 and 4). The
 * pref_app_library switch starts out matching the pref_app_library_enable shared preference, which
 * counts as on when it is unset. When a child activity returns with request code 1717, the screen
 * restarts itself so every preference is rebuilt from current values.
 */
package com.jallevia.launcher.setting.pref;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;

import com.model.x.launcher.R;

import unnamed.ThemePrefs;
import unnamed.ThemedSettingsActivity;
import unnamed.PreferenceClickListener3;
import unnamed.PreferenceClickDispatcher;
import unnamed.PreferenceClickHandler;

public class LibrarySettingActivity extends ThemedSettingsActivity {
    public final static int DEFAULT_VALUE = 0;

    @Override
    public final void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        boolean isNightModeEnabled = ThemePrefs.isNightModeEnabled(this);
        addPreferencesFromResource(R.xml.launcher_settings_library_mode);
        // findPreference returns null when the key is not in the inflated XML, so each handler is
        // attached only if its preference exists.
        PreferenceScreen launcherSettingLibraryScreen = (PreferenceScreen)findPreference("drawer");
        if (launcherSettingLibraryScreen != null) {
            launcherSettingLibraryScreen.setOnPreferenceClickListener(new PreferenceClickDispatcher(this, 1));
        }
        PreferenceScreen appLibraryPow = (PreferenceScreen)findPreference("app_library");
        if (appLibraryPow != null) {
            appLibraryPow.setOnPreferenceClickListener(new PreferenceClickListener3(this, appLibraryPow, 3));
        }
        TwoStatePreference pref = (TwoStatePreference)findPreference("pref_app_library");
        if (pref != null) {
            pref.setChecked(PreferenceManager.getDefaultSharedPreferences(this).getBoolean("pref_app_library_enable", true));
            pref.setOnPreferenceClickListener(new PreferenceClickHandler(this, 4));
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode,
                                       Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // finish comes before startActivity with the same intent, and the zero transitions hide
        // the swap, so the user sees one screen redrawn in place.
        if (requestCode == 1717) {
            finish();
            startActivity(getIntent());
            overridePendingTransition(0, 0);
        }
    }
}
