/*
 * Drives the drawer sort preference as a user would: it opens the list dialog by calling onClick,
 * clicks one row of the dialog's list view, then repeats with a second row. The first pick, row 5,
 * is expected to start the prime page. The second, row 1, must leave "1" stored under the
 * preference key.
 */
package com.jallevia.launcher.setting.pref;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.preference.PreferenceFragment;
import com.jallevia.launcher.PrimeActivityShow;
import com.jallevia.launcher.setting.sub.IconListPreference;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import unnamed.AlertDialog2;

/** The drawer sort screen stores a picked order; the prime-only order sends an unpaid user to the prime page instead. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSortingPrefActivityTest {
    @Test
    public void pickedOrderIsStoredAndThePrimeOrderStaysLocked() {
        DrawerSortingPrefActivity a = Robolectric.buildActivity(DrawerSortingPrefActivity.class).setup().get();
        IconListPreference sort = (IconListPreference) ((PreferenceFragment) a.getFragmentManager()
                .findFragmentByTag("DRAWER_SORT_PREF_ACTIVITY")).findPreference("pref_apps_sort_new_second");
        // The order matters: 5 goes first so that the prime page is the started activity read
        // below, and 1 goes last so that its value is the one read back.
        for (int pick : new int[] {5, 1}) {
            // onClick is called by reflection, so renaming or changing that method breaks the test
            // at run time rather than at compile time.
            ReflectionHelpers.callInstanceMethod(sort, "onClick");
            ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView.performItemClick(null, pick, pick);
        }
        assertEquals(PrimeActivityShow.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // The stored value is "1", the last pick, so the locked row 5 left nothing in its place.
        assertEquals("1", sort.getSharedPreferences().getString("pref_apps_sort_new_second", null));
    }
}
