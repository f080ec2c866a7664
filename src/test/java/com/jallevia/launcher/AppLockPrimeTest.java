/*
 * Tries both ways of enabling app lock on the security screen, first unpaid and then after a
 * restored lifetime purchase. The switch is driven by calling its onClick through reflection. The
 * entry path goes through unlock, which clicks the preference, builds the UnlockPatternActivity it
 * started, draws cells and passes the pattern screen's result code back to the settings activity.
 * One stored pattern serves both paths, and the lock flag is read from default preferences after
 * each step.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;
import com.jallevia.launcher.guide.PrimeGuideActivity;
import com.jallevia.launcher.locker.UnlockPatternActivity;
import com.jallevia.launcher.setting.pref.CommonSecurityAndPrivacyPrefActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;
import unnamed.PrimeHelper;

/** App lock is prime-only on the security screen: unpaid, neither its switch nor its "App lock" entry (after the right pattern, a wrong one first) turns it on; after a purchase both do. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLockPrimeTest {
    @Test
    public void appLockStaysPrimeOnlyOnBothPaths() {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The cells drawn below, 0, 1, 2, 5, 8, are this pattern's digits each less one.
        prefs.edit().putString("pref_app_lock_unlock_pattern", "12369").commit();
        CommonSecurityAndPrivacyPrefActivity a = Robolectric.buildActivity(CommonSecurityAndPrivacyPrefActivity.class,
                new Intent(app, CommonSecurityAndPrivacyPrefActivity.class)).setup().get();
        // Stands for a tap on the switch; unpaid, the next started activity must be the prime
        // guide.
        ReflectionHelpers.callInstanceMethod(a.enableAppLockPreference, "onClick");
        assertEquals(PrimeGuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Only three cells: the pattern screen must answer RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, unlock(a, 0, 1, 2));
        // The full pattern returns RESULT_OK, yet unpaid the settings screen opens the prime guide
        // again and the flag stays off.
        assertEquals(Activity.RESULT_OK, unlock(a, 0, 1, 2, 5, 8));
        assertEquals(PrimeGuideActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.getBoolean("pref_common_enable_app_lock", false));

        // Records an owned lifetime purchase, opens the prime screen and restores purchases from
        // it, so the app counts as paid.
        PrimePurchaseTest.ownLifetime();
        PrimeHelper.showPrime(app);
        Robolectric.buildActivity(PrimeActivityShow.class, shadowOf(app).getNextStartedActivity()).setup().get().billing.restore();
        // Runs the callbacks posted by the restore before the switch is clicked again.
        ShadowLooper.idleMainLooper();
        ReflectionHelpers.callInstanceMethod(a.enableAppLockPreference, "onClick");
        assertTrue(prefs.getBoolean("pref_common_enable_app_lock", false));
        // A second click turns the flag off again, so the entry path below starts from off.
        ReflectionHelpers.callInstanceMethod(a.enableAppLockPreference, "onClick");
        assertFalse(prefs.getBoolean("pref_common_enable_app_lock", false));
        // Paid, the right pattern through the entry turns the lock on.
        unlock(a, 0, 1, 2, 5, 8);
        assertTrue(prefs.getBoolean("pref_common_enable_app_lock", false));
    }

    /** The "App lock" entry asks for the pattern; the cells drawn there, and the answer back on the security screen. */
    static int unlock(CommonSecurityAndPrivacyPrefActivity a, int... cells) {
        Preference entry = a.findPreference("pref_app_lock");
        // Calls the click listener directly instead of tapping the preference row.
        entry.getOnPreferenceClickListener().onPreferenceClick(entry);
        // The started intent is used both to build the pattern screen and to match its result to
        // the request.
        Intent open = shadowOf(a).getNextStartedActivity();
        UnlockPatternActivity lock = Robolectric.buildActivity(UnlockPatternActivity.class, open).setup().get();
        AppLockTest.draw(lock.patternView, cells);
        // Read straight after drawing, with no idle in between.
        int result = shadowOf(lock).getResultCode();
        // No result intent is passed; only the code reaches the settings screen.
        shadowOf(a).receiveResult(open, result, null);
        return result;
    }
}
