/*
 * Places two action shortcuts with AddShortcutTest.pick and checks one icon and one action. It
 * then builds a second Launcher from the first one's intent and checks the other pair. The two
 * shortcuts swap roles, so each has its icon and its action checked once across the two instances.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;
import unnamed.LauncherUtilities;

/** Edit mode and App drawer placed through the widget list's Actions entry show their own icons and do their actions, also after a restart. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ActionShortcutTest {
    @Test
    public void actionShortcutsShowTheirIconsAndDoTheirActions() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        AddShortcutTest.pick(launcher, "Edit mode");
        AddShortcutTest.pick(launcher, "App drawer");
        // Back and an idle come before the page is searched for the new shortcuts by their text.
        launcher.onBackPressed();
        LauncherStartTest.idle();
        assertIcon(launcher, "App drawer", R.drawable.l_allapps);
        ToolboxFolderLinkTest.follow(launcher, HomeTouch.findText(launcher.workspace, "Edit mode"));
        assertTrue(launcher.workspace.inEditMode);
        // The rebuilt launcher has to restore both shortcuts from stored state, since none is
        // added to it.
        Launcher restarted = Robolectric.buildActivity(Launcher.class, launcher.getIntent()).setup().get();
        LauncherStartTest.idle();
        assertIcon(restarted, "Edit mode", R.drawable.action_edit_mode);
        ToolboxFolderLinkTest.follow(restarted, HomeTouch.findText(restarted.workspace, "App drawer"));
        assertTrue(Launcher.isAllAppsOpen);
    }

    /**
     * Decodes the expected drawable and converts it with the same drawableToBitmap call. sameAs
     * compares size, config and every pixel against the shortcut's icon, and the title is the
     * failure message.
     */
    static void assertIcon(Launcher launcher, String title, int drawable) {
        AppInfo shortcut = (AppInfo) HomeTouch.findText(launcher.workspace, title).getTag();
        assertTrue(title, LauncherUtilities.drawableToBitmap(new BitmapDrawable(launcher.getResources(), BitmapFactory.decodeResource(launcher.getResources(), drawable)), launcher).sameAs(shortcut.icon));
    }
}
