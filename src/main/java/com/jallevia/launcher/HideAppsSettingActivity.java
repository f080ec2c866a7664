/*
 * Shows the hidden-apps settings from an XML resource and wires click listeners to the pattern
 * entry and to the two-finger swipe-up toggle. The toggle's checked state comes from the stored
 * gesture action. A successful result for REQUEST_SET_PATTERN is confirmed with a toast.
 */
package com.jallevia.launcher;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.TwoStatePreference;
import android.widget.Toast;

import com.model.x.launcher.R;

import unnamed.PreferenceClickHandler;
import unnamed.PreferenceClickListener2;
import unnamed.PreferenceHelper;
import unnamed.ThemedSettingsActivity;

/**
 * Settings of the hidden apps: the pattern that guards them and the two-finger swipe up that
 * shows them.
 */
public class HideAppsSettingActivity extends ThemedSettingsActivity {
    public static final int REQUEST_SET_PATTERN = 1100;
    public TwoStatePreference gesturePreference;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.hide_apps_setting);
        Preference patternPreference = findPreference("pref_hide_apps_set_pattern");
        // Each preference is looked up by key and only wired when it exists in the inflated XML.
        if (patternPreference != null) {
            patternPreference.setOnPreferenceClickListener(new PreferenceClickHandler(this, -1));
        }
        gesturePreference = (TwoStatePreference) findPreference("pref_hide_apps_two_fingers_up");
        if (gesturePreference != null) {
            // The stored gesture action is read as a string and defaults to "0" when nothing is
            // saved.
            String action = PreferenceHelper.getInstance(this).getString(PreferenceHelper.getPrefsName(this), "pref_guesture_two_fingers_up", "0");
            // The toggle is checked only when the stored action string is exactly "13"; any other
            // value, including the default, leaves it unchecked.
            gesturePreference.setChecked("13".equals(action));
            gesturePreference.setOnPreferenceClickListener(new PreferenceClickListener2(this, -1));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both the request code and RESULT_OK must match; a cancelled or unrelated result shows
        // nothing.
        if (requestCode == REQUEST_SET_PATTERN && resultCode == RESULT_OK) {
            Toast.makeText(this, R.string.set_up_successful, Toast.LENGTH_SHORT).show();
        }
    }
}
