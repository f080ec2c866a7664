/*
 * Exercises two app pickers against the installed apps. ChoseAppsActivity has its rows tapped, and
 * its last button returns the picks as ComponentKeys under intent_key_apps.
 * IOSSelectUsedAppsActivity starts from a list of used apps, and its rows move between a selected
 * list and an other list. tapRow forces a 1080 by 1920 layout on a RecyclerView so its rows exist
 * as views, then clicks the operation control in the first row whose title matches.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.midelor.compat.ComponentKey;
import com.model.x.launcher.R;
import com.welrovan.select.activities.ChoseAppsActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The two app pickers open on the installed apps; each hands back the apps picked. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppPickersTest {
    @Test
    public void pickersListTheAppsAndHandBackThePicked() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        ChoseAppsActivity chose = Robolectric.buildActivity(ChoseAppsActivity.class, new Intent(launcher, ChoseAppsActivity.class)).setup().get();
        // The first RecyclerView found in the window is taken as the app list.
        RecyclerView list = FolderOpenTest.findAll(chose.getWindow().getDecorView(), RecyclerView.class).get(0);
        List<String> rows = new ArrayList<>();
        for (TextView row : FolderOpenTest.findAll(list, TextView.class)) {
            // Empty TextViews are skipped, so only titled rows are counted.
            if (row.getText().length() == 0) {
                continue;
            }
            rows.add(row.getText().toString());
            // Clicking the title's parent stands for a tap on the whole row; Browser and Notes are
            // picked.
            if (row.getText().toString().matches("Browser|Notes")) {
                ((View) row.getParent()).performClick();
            }
        }
        // Five titles in alphabetical order.
        assertEquals("[Browser, Gallery, Messages, Notes, Phone]", rows.toString());
        List<android.widget.Button> buttons = FolderOpenTest.findAll(chose.getWindow().getDecorView(), android.widget.Button.class);
        // The last Button in the window is taken as the confirm button.
        buttons.get(buttons.size() - 1).performClick();
        ArrayList<ComponentKey> picked = shadowOf(chose).getResultIntent().getParcelableArrayListExtra("intent_key_apps");
        assertEquals(Activity.RESULT_OK, shadowOf(chose).getResultCode());
        assertEquals(2, picked.size());
        // The picks keep list order, so Browser comes first.
        assertEquals("com.android.browser", picked.get(0).componentName.getPackageName());

        ArrayList<ComponentName> used = new ArrayList<>();
        // Notes is passed in as already used, so it should start in the selected list.
        used.add(new ComponentName("com.example.notes", "com.example.notes.MainActivity"));
        IOSSelectUsedAppsActivity ios = Robolectric.buildActivity(IOSSelectUsedAppsActivity.class,
                new Intent(launcher, IOSSelectUsedAppsActivity.class).putParcelableArrayListExtra("selected_apps", used)).setup().get();
        LauncherStartTest.idle();
        List<String> shown = new ArrayList<>();
        LauncherStartTest.collect(ios.contentView, shown);
        // Gallery is shown, and exactly one app is selected at the start.
        assertTrue(shown.toString(), shown.contains("Gallery") && ios.selectedApps.size() == 1);
        // Removing Notes leaves nothing selected, and done must then not close the screen.
        tapRow(ios.selectedListView, "Notes");
        ios.findViewById(R.id.select_used_done).performClick();
        assertTrue(!ios.isFinishing());
        // Gallery and then Notes are added from the other list.
        tapRow(ios.otherListView, "Gallery");
        tapRow(ios.otherListView, "Notes");
        ios.findViewById(R.id.select_used_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(ios).getResultCode());
        List<String> handedBack = new ArrayList<>();
        for (Object component : shadowOf(ios).getResultIntent().getParcelableArrayListExtra("selected_apps")) {
            handedBack.add(((ComponentName) component).getPackageName());
        }
        // Tap order and alphabetical order agree here, so this result does not tell them apart.
        assertEquals("[com.android.gallery3d, com.example.notes]", handedBack.toString());
    }

    private static void tapRow(RecyclerView list, String title) {
        // An exact measure and layout makes the RecyclerView create its row views; without it
        // findAll could find no rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        for (TextView row : FolderOpenTest.findAll(list, TextView.class)) {
            if (title.equals(row.getText().toString())) {
                ((View) row.getParent()).findViewById(R.id.controls_operation).performClick();
                return;
            }
        }
        // A title that is not listed fails the test instead of passing quietly.
        throw new AssertionError(title + " not listed");
    }
}
