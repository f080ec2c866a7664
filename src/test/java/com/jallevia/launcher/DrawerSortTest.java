/*
 * Checks that the drawer's sort choice is stored as a preference and applied to the open drawer,
 * whether it is made from the sort button or from the drawer menu's "Sort apps" entry. It gives
 * five apps distinct install times, reloads the model and opens the drawer. It then switches
 * between the newest-first and by-name orders and reads the drawer's labels after each switch.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import com.jallevia.launcher.widget.SimpleSpinner;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.AlertDialog2;

/**
 * The drawer's sort button stores an order and the drawer follows it: install time (newest first), then name;
 * the drawer menu's "Sort apps" reorders the open drawer too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerSortTest {
    @Test
    public void drawerFollowsTheStoredOrder() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        String[] newestFirst = {"com.example.notes", "com.android.gallery3d", "com.android.dialer", "com.android.browser", "com.android.mms"};
        for (int i = 0; i < newestFirst.length; i++) {
            // Gives Notes 10000, Gallery 9000, Phone 8000, Browser 7000 and Messages 6000, so
            // newest-first order is the array's own order.
            shadowOf(launcher.getPackageManager()).getInternalMutablePackageInfo(newestFirst[i]).firstInstallTime = 1000L * (10 - i);
        }
        // The reload comes after the install times change, so the drawer that opens next is built
        // with them.
        launcher.model.reloadData();
        LauncherStartTest.idle();
        launcher.sendBroadcast(new Intent("com.model.x.launcher.ACTION_ALL_APPS"));
        LauncherStartTest.idle();
        // Row 2 of the sort dialog is install time, and the assert shows it is stored as the
        // string "2".
        sortBy(launcher, 2);
        assertEquals("2", android.preference.PreferenceManager.getDefaultSharedPreferences(launcher).getString("pref_apps_sort_new_second", null));
        assertEquals("[Notes, Gallery, Phone, Browser, Messages]", HiddenAppsTest.drawer(launcher).toString());
        // Row 1 sorts by name, alphabetically.
        sortBy(launcher, 1);
        assertEquals("[Browser, Gallery, Messages, Notes, Phone]", HiddenAppsTest.drawer(launcher).toString());
        SimpleSpinner menu = launcher.appsCustomizeTabHost.findViewById(R.id.menu_button);
        menu.performClick();
        LauncherStartTest.idle();
        // The sort entry sits at index 1 of the drawer menu's popup list, and the next line clicks
        // that index.
        assertEquals("Sort apps", ((TextView) menu.popupWindow.getListView().getChildAt(1)).getText().toString());
        menu.popupWindow.performItemClick(1);
        ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView.performItemClick(null, 2, 2);
        LauncherStartTest.idle();
        // Row 2 in the menu's dialog gives the same newest-first order as row 2 from the sort
        // button.
        assertEquals("[Notes, Gallery, Phone, Browser, Messages]", HiddenAppsTest.drawer(launcher).toString());
    }

    /**
     * Clicks the drawer's sort button, then clicks row pick in the dialog that opened, passing
     * pick as both position and id.
     */
    static void sortBy(Launcher launcher, int pick) throws Exception {
        launcher.appsCustomizeTabHost.findViewById(R.id.sort_button).performClick();
        ((AlertDialog2) ShadowDialog.getLatestDialog()).controller.listView.performItemClick(null, pick, pick);
        LauncherStartTest.idle();
    }
}
