package com.jallevia.launcher;

import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import com.model.x.launcher.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppListFragment;

/** The Vertical Category drawer: one scrolling list of letter sections (AppListFragment), its last column inside the drawer; Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerCategoryTest {
    @Test
    public void categoryDrawerScrollsItsSections() throws Exception {
        Launcher launcher = DrawerStyle.check("Vertical Category", AppListFragment.class);
        View drawer = launcher.appsCustomizeContent;
        ViewGroup row = drawer.findViewById(R.id.child_group);
        View last = row.getChildAt(row.getChildCount() - 1);
        int[] at = new int[2];
        last.getLocationInWindow(at);
        assertTrue(at[0] + last.getWidth() + " > " + drawer.getWidth(), at[0] + last.getWidth() <= drawer.getWidth());
        DrawerStyle.horizontal(launcher);
    }
}
