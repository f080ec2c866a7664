/*
 * Builds SettingsActivity and then LauncherSetting, whose intent is made from the first activity
 * and names "sidebar" as the key to go to, then looks the key up in both places. LauncherSetting
 * is searched directly, and SettingsActivity through the fragment it holds under a tag.
 */
package com.jallevia.launcher.setting.fragment;

import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.preference.PreferenceFragment;
import com.jallevia.launcher.LauncherSetting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** On Robolectric's device, a low-performance one, LauncherSetting drops its sidebar entry, and the settings screen's Sidebar row is absent too. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSidebarRowTest {
    @Test
    public void sidebarRowIsAbsentWhereLauncherSettingDropsItsEntry() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The go-to extra names the same key that both lookups below expect to find missing.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, new Intent(a, LauncherSetting.class).putExtra("extra_goto_key", "sidebar")).setup().get();
        assertNull(setting.findPreference("sidebar"));
        // The fragment is found by its tag, so a renamed tag gives null here and the test fails
        // with a NullPointerException, not an assertion error.
        assertNull(((PreferenceFragment) a.getFragmentManager().findFragmentByTag("SETTINGS_FRAGMENT")).findPreference("sidebar"));
    }
}
