/*
 * Opens the launcher's settings, clicks the toolbar preference and builds the more screen from the
 * intent the settings started. It picks one app in each of two lists, checks the first two tabs'
 * labels and checks the stored string after done. A second screen built from the same intent must
 * show the stored picks, and its cancel must leave the stored string as it was.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.jallevia.notificationtoolbar.NotificationToolbarMoreActivity;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The launcher's settings open the toolbar's more screen, where two picked apps take their tabs, and done stores them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationToolbarMoreActivityTest {
    @Test
    public void pickedAppsTakeTheirTabs() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.showSettings();
        // showSettings only records a started intent; the test builds the settings activity from
        // it.
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        ListView entries = setting.getListView();
        // The preference's row position is found by comparing adapter items to the preference by
        // identity, so other rows before it do not matter.
        for (int i = 0; i < entries.getAdapter().getCount(); i++) {
            if (entries.getAdapter().getItem(i) == setting.findPreference("pref_notification_toolbar")) {
                entries.performItemClick(null, i, i);
            }
        }
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(NotificationToolbarMoreActivity.class.getName(), open.getComponent().getClassName());
        // visible() attaches the window, so the lists and tabs are laid out before they are read.
        NotificationToolbarMoreActivity more = Robolectric.buildActivity(NotificationToolbarMoreActivity.class, open).setup().visible().get();
        pick(more.allAppsList, "Gallery");
        pick(more.wifiList, "Messages");
        ViewGroup tabs = more.contentView.findViewById(R.id.notification_tabs);
        assertEquals("Gallery", ((TextView) tabs.getChildAt(0).findViewById(R.id.tab_text)).getText().toString());
        assertEquals("Messages", ((TextView) tabs.getChildAt(1).findViewById(R.id.tab_text)).getText().toString());
        more.findViewById(R.id.done).performClick();
        // Entries end with ";": the two picked components in short form, in pick order, then three
        // fixed tab keys.
        assertEquals("com.android.gallery3d/.app.GalleryActivity;com.android.mms/.ui.ConversationList;TAB_DATA;TAB_BATTERY;TAB_BOOST;",
                PreferenceManager.getDefaultSharedPreferences(more).getString("pref_notification_toolbar_more", null));

        // A new instance with the same intent must read the stored choice back, with Messages
        // still in the second tab.
        more = Robolectric.buildActivity(NotificationToolbarMoreActivity.class, open).setup().visible().get();
        tabs = more.contentView.findViewById(R.id.notification_tabs);
        assertEquals("Messages", ((TextView) tabs.getChildAt(1).findViewById(R.id.tab_text)).getText().toString());
        // Phone is picked and the screen is then cancelled; the stored string must stay unchanged,
        // so unsaved picks are dropped.
        pick(more.allAppsList, "Phone");
        more.findViewById(R.id.cancel).performClick();
        assertTrue(more.isFinishing());
        assertEquals("com.android.gallery3d/.app.GalleryActivity;com.android.mms/.ui.ConversationList;TAB_DATA;TAB_BATTERY;TAB_BOOST;",
                PreferenceManager.getDefaultSharedPreferences(more).getString("pref_notification_toolbar_more", null));
    }

    /**
     * populateItems has the shadow make child views for the adapter's items so the loop can see
     * them. Each child is cast to TextView, and an AssertionError naming the title is thrown when
     * no row matches.
     */
    static void pick(ListView list, String title) {
        shadowOf(list).populateItems();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.contentEquals(((TextView) list.getChildAt(i)).getText())) {
                list.performItemClick(list.getChildAt(i), i, i);
                return;
            }
        }
        throw new AssertionError(title + " not listed");
    }
}
