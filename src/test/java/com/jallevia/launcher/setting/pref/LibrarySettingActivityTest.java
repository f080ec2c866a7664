/*
 * Clicks preferences through performClick(PreferenceScreen), called by reflection, which is the
 * path a tap in the list takes. The library switch is clicked twice. Each check passes getBoolean
 * the opposite of the expected value as its default, so a missing key fails. The head preference's
 * view is built so that its two buttons exist, and each button writes its own swipe-up string.
 * Last, clicking the nested screen must open its dialog.
 */
package com.jallevia.launcher.setting.pref;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.preference.Preference;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import com.jallevia.launcher.setting.sub.LibraryStatePreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The app library settings: swipe up opens the library or the drawer; its switch turns the library off and on; its screen opens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LibrarySettingActivityTest {
    @Test
    public void switchTogglesTheLibraryAndTheScreenOpens() {
        LibrarySettingActivity a = Robolectric.buildActivity(LibrarySettingActivity.class).setup().get();
        PreferenceScreen root = a.getPreferenceScreen();
        click(root, a.findPreference("pref_app_library"));
        // The default of true means this passes only if false was actually written.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("pref_app_library_enable", true));
        click(root, a.findPreference("pref_app_library"));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(a).getBoolean("pref_app_library_enable", false));
        LibraryStatePreference head = (LibraryStatePreference) a.findPreference("pref_library_mode_head");
        // The row's view is built so that its light and dark buttons exist; a null convertView
        // asks for a new view rather than a recycled one.
        head.getView(null, a.getListView());
        head.lightButton.performClick();
        // The light button stores "17" and the dark button stores "4"; both values are kept as
        // strings under the same key.
        assertEquals("17", PreferenceManager.getDefaultSharedPreferences(a).getString("pref_guesture_swipe_up", null));
        head.darkButton.performClick();
        assertEquals("4", PreferenceManager.getDefaultSharedPreferences(a).getString("pref_guesture_swipe_up", null));
        PreferenceScreen library = (PreferenceScreen) a.findPreference("app_library");
        click(root, library);
        // A PreferenceScreen shows its children in a dialog when clicked, so a non-null dialog
        // means the sub-screen opened.
        assertNotNull(library.getDialog());
    }

    /**
     * Calls Preference.performClick(PreferenceScreen) by reflection; a change to that method's
     * signature shows only when the test runs.
     */
    static void click(PreferenceScreen root, Preference p) {
        ReflectionHelpers.callInstanceMethod(p, "performClick", ClassParameter.from(PreferenceScreen.class, root));
    }
}
