/*
 * Opens the style picker for widget id 7, marked as a dropped widget, and taps the Google style
 * view. It then checks three results: the prefs file search_widget_pref maps "7" to google_style,
 * the last broadcast asks for the search widget view for id 7, and the picker finishes.
 */
package com.jallevia.widget.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.model.x.launcher.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Picking a search bar style stores it for that widget and asks the launcher to build the widget. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectSearchStyleActivityTest {
    @Test
    public void pickedStyleIsStoredAndTheWidgetRequested() {
        Application app = RuntimeEnvironment.getApplication();
        Activity a = Robolectric.buildActivity(SelectSearchStyleActivity.class,
                new Intent().putExtra("appWidgetId", 7).putExtra("is_drop_widget", true)).setup().get();
        a.findViewById(R.id.google_search_style).performClick();
        // The widget id, as a string, is the key, so each widget keeps its own style; mode 0 is
        // MODE_PRIVATE.
        assertEquals("google_style", app.getSharedPreferences("search_widget_pref", 0).getString("7", null));
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        // Only the last broadcast is checked, so earlier ones sent during setup do not matter; an
        // empty list would throw here.
        Intent last = sent.get(sent.size() - 1);
        assertEquals("action_create_search_widget_view", last.getAction());
        // The default of -1 makes a missing extra fail.
        assertEquals(7, last.getIntExtra("appWidgetId", -1));
        assertTrue(a.isFinishing());
    }
}
