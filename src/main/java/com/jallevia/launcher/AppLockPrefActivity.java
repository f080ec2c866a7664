/*
 * Settings screen for app lock that loads its preferences from XML, attaches a click listener to
 * the unlock-pattern entry, and titles the toolbar once creation has finished.
 */
package com.jallevia.launcher;

import android.os.Bundle;
import android.preference.Preference;

import androidx.appcompat.widget.Toolbar;

import com.model.x.launcher.R;

import unnamed.PreferenceClickListener2;
import unnamed.ThemedSettingsActivity;

public class AppLockPrefActivity extends ThemedSettingsActivity {

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.activity_app_lock_setting);
        // findPreference returns null when the key is absent from the loaded XML, so the listener
        // is attached only if the entry exists.
        Preference personalApps = findPreference("pref_app_lock_unlock_pattern");
        if (personalApps != null) {
            personalApps.setOnPreferenceClickListener(new PreferenceClickListener2(this, 0));
        }
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The toolbar field comes from the base settings activity and may be null, in which case
        // the title is skipped.
        Toolbar toolbar = this.toolbar;
        if (toolbar != null) {
            toolbar.setTitle(R.string.app_lock_setting_activity_title);
        }
    }
}
