package com.jallevia.launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppListFragment;

/** The Vertical Category drawer: one scrolling list of letter sections (AppListFragment); Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerCategoryTest {
    @Test
    public void categoryDrawerScrollsItsSections() throws Exception {
        DrawerStyle.horizontal(DrawerStyle.check("Vertical Category", AppListFragment.class));
    }
}
