package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherAppState;

/** A PRELOAD_WORKSPACE broadcast before the first start fills the new database from the named workspace. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PreloadReceiverTest {
    @Test
    public void preloadBroadcastLoadsTheNamedWorkspace() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(LauncherProvider.class, "com.model.x.launcher.settings");
        // On a device the provider exists before the application, so the app state finds it when it is made.
        LauncherAppState.provider = LauncherAppState.launcherProvider;
        assertTrue(UninstallShortcutReceiverTest.favouriteTitles(app).isEmpty());
        app.sendBroadcast(new Intent("com.model.x.launcher.action.PRELOAD_WORKSPACE").setPackage(app.getPackageName())
                .putExtra("com.model.x.launcher.action.EXTRA_WORKSPACE_NAME", "default_workspace_i"));
        LauncherStartTest.idle();
        assertEquals(R.xml.default_workspace_i, app.getSharedPreferences("com.model.x.launcher.prefs", 0).getInt("DEFAULT_WORKSPACE_RESOURCE_ID", 0));
        assertTrue(!UninstallShortcutReceiverTest.favouriteTitles(app).isEmpty());
    }
}
