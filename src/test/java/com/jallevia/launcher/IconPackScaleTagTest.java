package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.LauncherIconCache;

/** A pack whose appfilter has an empty scale tag before its items: the tag is skipped and the items still reach the icons (IconPackLoader mend: no endless loop on a tag that throws). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IconPackScaleTagTest {
    @Test
    public void itemsAfterAnEmptyScaleTagApply() throws Exception {
        LauncherIconCache cache = IconPackApplyTest.applyPack("pack2.apk", "com.example.iconpack2");
        assertEquals(0xFFFF0000, IconPackApplyTest.centre(cache, LauncherStartTest.APPS[0]));
        assertEquals(0xFF00FF00, IconPackApplyTest.centre(cache, LauncherStartTest.APPS[1]));
    }
}
