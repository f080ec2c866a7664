/*
 * Drives the home screen's Menu key and checks where each entry of the settings chooser leads. The
 * test starts the launcher and calls pick once per entry. pick sends the key through key, builds
 * the chooser from the intent the launcher started for a result, clicks one binding view, then
 * hands the chooser's result code and intent back to the launcher and idles. Two entries put the
 * workspace in edit mode, and Back leaves it, so each Menu press starts from the plain home
 * screen.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.KeyEvent;
import android.view.View;
import java.util.function.Function;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import unnamed.SettingsBinding;

/** The Menu key on the home screen opens the settings chooser; each of its five entries reaches its screen, and a tap beside them reaches none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HomeMenuKeyTest {
    @Test
    public void menuKeyOpensTheChooser() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // The whole chooser layout is tapped here, not one entry, so no screen should be chosen.
        pick(launcher, b -> b.settingChooseTotalLayout);
        // pick has already taken the chooser's own intent off the started queue, so null here
        // means the tap beside the entries started nothing.
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(launcher.workspace.inEditMode);
        pick(launcher, b -> b.managerDesktopLayout);
        assertTrue(launcher.workspace.inEditMode);
        // Back leaves edit mode so the next Menu press meets the plain home screen again.
        key(launcher, KeyEvent.KEYCODE_BACK);
        assertFalse(launcher.workspace.inEditMode);
        pick(launcher, b -> b.selectBatchLayout);
        assertTrue(launcher.workspace.inEditMode);
        // No check follows this Back, but the next pick relies on it having left edit mode.
        key(launcher, KeyEvent.KEYCODE_BACK);
        pick(launcher, b -> b.selectCreateFolderLayout);
        assertEquals(ChoseAppsActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        pick(launcher, b -> b.iconThemeLayout);
        // The icon theme entry is checked through the launcher's fragment manager under the tag
        // ColorIconEdit, not through a started activity.
        assertNotNull(launcher.getSupportFragmentManager().E("ColorIconEdit"));
        pick(launcher, b -> b.appLockLayout);
        assertEquals(AppLockPrefActivity.class.getName(), shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }

    /** Sends the Menu key to the home window, taps the chooser's entry and hands its answer back to the launcher. */
    static void pick(Launcher launcher, Function<SettingsBinding, View> entry) throws Exception {
        key(launcher, KeyEvent.KEYCODE_MENU);
        IntentForResult open = shadowOf(launcher).getNextStartedActivityForResult();
        // Reading the request here also lets the next line pop the same intent from the plain
        // started queue, so later started-activity checks in the test see only what the chosen
        // entry starts.
        assertEquals(616, open.requestCode);
        assertEquals(open.intent, shadowOf(launcher).getNextStartedActivity());
        // The chooser is built by hand from the launcher's intent, because the started intent is
        // only recorded.
        SettingChooseActivity chooser = Robolectric.buildActivity(SettingChooseActivity.class, open.intent).setup().get();
        entry.apply(chooser.binding).performClick();
        // The chooser's result goes back against the same intent, so the launcher's result
        // handling runs as if the chooser had finished. The idle then lets any work it posts run.
        shadowOf(launcher).receiveResult(open.intent, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        LauncherStartTest.idle();
    }

    /**
     * Both the down and the up events are sent, as for a real key press, so a handler acting on
     * either event gets it.
     */
    static void key(Launcher launcher, int code) {
        View root = launcher.getWindow().getDecorView();
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
    }
}
