/*
 * Checks the launcher's T9 app search, opened through its deep link. Digit buttons build the
 * input, and the result grid lists the apps whose names match the keys. Tapping a result starts
 * that app, and the back button takes the search view out of the drag layer.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.GridView;
import com.model.x.launcher.R;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;

/** The T9 search opened by its link finds apps by the T9 keys of their names and starts the picked one. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TNineAppSearchTest {
    @Test
    public void digitsFindAppsByTheirKeys() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The app's own-scheme link with host t9_search makes the launcher add the search view to
        // its drag layer.
        launcher.onNewIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(launcher.getPackageName() + "://t9_search/")));
        TNineAppSearch t9 = launcher.dragLayer.findViewById(R.id.t9_search);
        GridView results = t9.findViewById(R.id.tnine_gridview);
        // Before any key is pressed the grid is empty.
        assertEquals("[]", titles(results).toString());
        t9.findViewById(R.id.tnine_four).performClick();
        t9.findViewById(R.id.tnine_two).performClick();
        LauncherStartTest.idle();
        assertEquals("42", t9.inputText.getText().toString());
        // On a standard phone keypad G is on 4 and A is on 2, so "42" matches Gallery only.
        assertEquals("[Gallery]", titles(results).toString());
        LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/start/t9.png"));
        t9.findViewById(R.id.tnine_delete).performClick();
        // Two deletes clear both digits; then 7, the key for P, leaves only Phone.
        t9.findViewById(R.id.tnine_delete).performClick();
        t9.findViewById(R.id.tnine_seven).performClick();
        LauncherStartTest.idle();
        assertEquals("[Phone]", titles(results).toString());
        results.performItemClick(results.getAdapter().getView(0, null, results), 0, 0);
        // Clicking the first result starts the dialer's package.
        assertEquals("com.android.dialer", shadowOf(launcher).getNextStartedActivity().getComponent().getPackageName());
        t9.findViewById(R.id.tnine_back).performClick();
        assertEquals(null, launcher.dragLayer.findViewById(R.id.t9_search));
    }

    /**
     * Reads the title of each adapter item as an AppInfo, in grid order.
     */
    static List<String> titles(GridView grid) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            out.add(String.valueOf(((AppInfo) grid.getAdapter().getItem(i)).title));
        }
        return out;
    }
}
