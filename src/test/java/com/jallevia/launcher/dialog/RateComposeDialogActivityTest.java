/*
 * Clicks the Rate preference in LauncherSetting, takes the started intent from Robolectric's
 * shadow, builds the dialog activity from that intent, and runs one action on it.
 */
package com.jallevia.launcher.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.jallevia.launcher.LauncherSetting;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.ActionInvoker;
import unnamed.PreferenceHelper;

/** The settings' Rate entry opens the rate dialog, whose rate action remembers the rating and closes it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RateComposeDialogActivityTest {
    @Test
    public void rateEntryOpensTheDialogThatRemembersTheRating() {
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class).setup().get();
        android.preference.Preference rate = setting.findPreference("rate");
        // The click listener is called directly rather than through a view tap.
        rate.getOnPreferenceClickListener().onPreferenceClick(rate);
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(RateComposeDialogActivity.class.getName(), open.getComponent().getClassName());
        RateComposeDialogActivity dialog = Robolectric.buildActivity(RateComposeDialogActivity.class, open).setup().get();
        // Runs action 10 on the dialog; the assertions that follow expect it to store
        // key_already_rate and finish the activity.
        new ActionInvoker(10, dialog).invoke();
        // The preference file name comes from PreferenceHelper, so it matches whatever file the
        // dialog writes to.
        assertTrue(dialog.getSharedPreferences(PreferenceHelper.getPrefsName(dialog), 0).getBoolean("key_already_rate", false));
        assertTrue(dialog.isFinishing());
    }
}
