package com.jallevia.launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.AppsFolderPage;

/** The Vertical drawer, picked in the drawer settings screen: one scrolling grid of every shown app (AppsFolderPage); Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerVerticalTest {
    @Test
    public void verticalDrawerScrollsOneGrid() throws Exception {
        DrawerStyle.horizontal(DrawerStyle.check("Vertical", AppsFolderPage.class, true));
    }
}
