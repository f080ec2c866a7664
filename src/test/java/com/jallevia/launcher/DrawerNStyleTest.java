package com.jallevia.launcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The N Style drawer: one scrolling recycler grid of every shown app (AllAppsContainer); Horizontal's pages come back after. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawerNStyleTest {
    @Test
    public void nStyleDrawerScrollsOneGrid() throws Exception {
        DrawerStyle.horizontal(DrawerStyle.check("N Style", AllAppsContainer.class));
    }
}
