/*
 * Checks that each toolbox tool hands off to the launcher through a link. pick builds a new
 * ToolboxActivity, clicks the tool at a position and takes the intent it started. It checks that
 * this intent resolves to Launcher, delivers it through onNewIntent and returns whatever the
 * launcher started in turn. The test then checks the effect of each tool by its position, and
 * checks that an unknown tool link is refused.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import androidx.recyclerview.widget.RecyclerView;
import com.jallevia.launcher.hide.HideAppsShowActivity;
import com.model.x.launcher.R;
import com.welrovan.toolboxlib.ToolboxActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

/** Each toolbox tool's link is taken by the launcher, which opens that tool. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToolboxLinkTest {
    @Test
    public void toolLinksOpenTheirTools() throws Exception {
        Launcher launcher = (Launcher) LauncherStartTest.start();
        // Position 0 opens the system's manage-all-apps settings.
        assertEquals("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS", pick(launcher, 0).getAction());
        // Position 1 starts nothing and puts the workspace into edit mode.
        pick(launcher, 1);
        assertTrue(launcher.workspace.inEditMode);
        // Position 3 opens the T9 search view on the drag layer.
        pick(launcher, 3);
        assertNotNull(launcher.dragLayer.findViewById(R.id.t9_search));
        assertEquals(HideAppsShowActivity.class.getName(), pick(launcher, 4).getComponent().getClassName());
        // Takes the launcher's activity controller from the shadow's field, so the activity can go
        // through a pause, stop, restart and resume.
        ActivityController<?> home = ReflectionHelpers.getField(shadowOf(launcher), "controller");
        home.pause().stop().restart().resume();
        // After that cycle the workspace must be shown again.
        assertTrue(launcher.workspace.isShown());
        // A link with an unknown host is not taken: openToolLink returns false.
        assertEquals(false, launcher.openToolLink(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(launcher.getPackageName() + "://no_such_tool/"))));
    }

    /** Taps the toolbox's tool at the position, delivers its link as Android would and returns what the launcher started. */
    static Intent pick(Launcher launcher, int position) {
        // The activity is built and made visible each call, so the RecyclerView lays out its
        // children and getChildAt(position) finds the row.
        ToolboxActivity toolbox = Robolectric.buildActivity(ToolboxActivity.class).setup().visible().get();
        RecyclerView tools = toolbox.getBinding().toolsRecycler;
        tools.getChildAt(position).performClick();
        Intent link = shadowOf(toolbox).getNextStartedActivity();
        ResolveInfo target = launcher.getPackageManager().resolveActivity(link, 0);
        // Proves that the launcher's manifest filter is what receives the tool's link.
        assertEquals(Launcher.class.getName(), target.activityInfo.name);
        launcher.onNewIntent(link);
        return shadowOf(launcher).getNextStartedActivity();
    }
}
