/*
 * Launches the store through its public entry point with the wallpaper tab key, builds the store
 * activity from the intent that launch queued on the application, and checks that the pager and
 * the tab bar both land on the requested tab.
 */
package com.welrovan.theme.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.RadioButton;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The store, launched for the wallpaper tab (as the toolbox's wallpaper row does), opens on that tab's page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class KKStoreTabHostActivityTest {
    @Test
    public void storeOpensOnTheRequestedTab() {
        Application app = RuntimeEnvironment.getApplication();
        KKStoreTabHostActivity.launchStore(app, "WALLPAPER", 0, false);
        KKStoreTabHostActivity store = Robolectric.buildActivity(KKStoreTabHostActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The wallpaper tab is expected at pager index 1, and its radio button must be checked as
        // well, so the page and the tab bar cannot disagree.
        assertEquals(1, store.viewPager.getCurrentItem());
        assertTrue(((RadioButton) store.findViewById(R.id.wallpaper_tab)).isChecked());
    }
}
