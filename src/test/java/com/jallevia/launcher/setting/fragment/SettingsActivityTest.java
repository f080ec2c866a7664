/*
 * Finds the lock-desktop checkbox in the settings fragment, clicks it through reflection, and
 * reads the stored lock back.
 */
package com.jallevia.launcher.setting.fragment;

import static org.junit.Assert.assertTrue;

import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import unnamed.ThemePrefs;

/** The settings screen's "lock desktop" switch stores the lock that the launcher reads. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SettingsActivityTest {
    @Test
    public void lockDesktopSwitchIsStored() {
        SettingsActivity a = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        CheckBoxPreference lock = (CheckBoxPreference) ((PreferenceFragment) a.getFragmentManager()
                .findFragmentByTag("SETTINGS_FRAGMENT")).findPreference("pref_desktop_lock_desktop");
        // onClick is protected, so it is called by reflection; a CheckBoxPreference toggles and
        // persists its value there, so the assertion holds only if the lock starts off.
        ReflectionHelpers.callInstanceMethod(lock, "onClick");
        assertTrue(ThemePrefs.isDesktopLockDesktop(a));
    }
}
