/*
 * Goes from the launcher to its settings activity, opens the About sub-screen's dialog and clicks
 * the feedback preference. It then uses the feedback MainActivity by setting contentEdit and
 * clicking Send. Robolectric only records started services, so the send helper runs any recorded
 * service intent through GetFeedBackService itself. The click helper finds a preference by key in
 * a ListView's adapter and performs an item click on its row.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.widget.ListView;
import com.example.feedback_client.GetFeedBackService;
import com.example.feedback_client.MainActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The settings' About, Feedback row opens the feedback screen; two sent messages are listed again when it is reopened, an empty one is not sent. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackRowTest {
    @Test
    public void feedbackRowOpensTheScreenThatKeepsSentMessages() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        launcher.showSettings();
        LauncherSetting setting = Robolectric.buildActivity(LauncherSetting.class, shadowOf(launcher).getNextStartedActivity()).setup().get();
        click(setting.getListView(), "about");
        // About is a PreferenceScreen, so its rows live in the dialog it opens, in the list with
        // id android.R.id.list.
        click(((PreferenceScreen) setting.findPreference("about")).getDialog().findViewById(android.R.id.list), "pref_feedback");
        Intent open = shadowOf(setting).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());

        MainActivity screen = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        // An empty message starts no service, which the null poll confirms.
        send(screen, "");
        assertNull(shadowOf(screen).getNextStartedService());
        send(screen, "The dock hides my icons");
        send(screen, "Add a dark theme");
        screen.finish();
        // A second MainActivity built from the same intent must show both messages among the texts
        // collected from its view tree.
        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        LauncherStartTest.idle();
        List<String> listed = new ArrayList<>();
        LauncherStartTest.collect(reopened.getWindow().getDecorView(), listed);
        assertTrue(listed.toString(), listed.contains("The dock hides my icons") && listed.contains("Add a dark theme"));
    }

    static void click(ListView list, String key) {
        // Every row with the matching key is clicked, not just the first. getView builds a fresh
        // row view to pass as the clicked view.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            Object row = list.getAdapter().getItem(i);
            if (row instanceof Preference && key.equals(((Preference) row).getKey())) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
            }
        }
    }

    static void send(MainActivity screen, String text) throws Exception {
        screen.contentEdit.setText(text);
        HomeTouch.findText(screen.getWindow().getDecorView(), "Send").performClick();
        Intent message = shadowOf(screen).getNextStartedService();
        if (message != null) {
            // Creating the service and calling startCommand with flags 0 and start id 1 does the
            // sending; idling then runs any work it posts.
            Robolectric.buildService(GetFeedBackService.class, message).create().startCommand(0, 1);
            LauncherStartTest.idle();
        }
    }
}
