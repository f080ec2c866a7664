package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import java.io.File;
import com.example.feedback_client.MainActivity;
import com.jallevia.switchwidget.SettingSwitchActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppInfo;

/** Edit mode's Toolbox tool puts the Toolbox folder on the page; it opens and draws, and its Feedback, Gestures and Switches shortcuts open their screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxFolderLinkTest {
    @Test
    public void toolboxShortcutsOpenTheirScreens() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        PrivateFolderTest.tapTool(launcher, "Toolbox");
        launcher.onBackPressed();
        LauncherStartTest.idle();
        assertEquals(MainActivity.class.getName(), tap(launcher, "Feedback").getComponent().getClassName());
        Intent gestures = tap(launcher, "Gestures and buttons");
        assertEquals(LauncherSetting.class.getName(), gestures.getComponent().getClassName());
        assertEquals("gesture", gestures.getStringExtra("extra_goto_key"));
        assertEquals(SettingSwitchActivity.class.getName(), tap(launcher, "Switches").getComponent().getClassName());
    }

    /** Opens the Toolbox folder with a tap and taps its shortcut of that title. */
    static Intent tap(Launcher launcher, String title) throws Exception {
        if (launcher.workspace.getOpenFolder() == null) {
            HomeTouch.tap(launcher.getWindow().getDecorView(), HomeTouch.findText(launcher.workspace, "Toolbox"));
            LauncherStartTest.idle();
            LauncherStartTest.save(launcher.getWindow().getDecorView(), new File("target/toolbox/open.png"));
        }
        for (BubbleTextView icon : FolderOpenTest.findAll(launcher.workspace.getOpenFolder(), BubbleTextView.class)) {
            if (title.contentEquals(((AppInfo) icon.getTag()).title)) {
                return follow(launcher, icon);
            }
        }
        return null;
    }

    /** Taps the shortcut, delivers the link it starts to the launcher as Android would and returns what the launcher started. */
    static Intent follow(Launcher launcher, View shortcut) {
        HomeTouch.tap(launcher.getWindow().getDecorView(), shortcut);
        Intent link = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Launcher.class.getName(), launcher.getPackageManager().resolveActivity(link, 0).activityInfo.name);
        launcher.onNewIntent(link);
        return shadowOf(launcher).getNextStartedActivity();
    }
}
