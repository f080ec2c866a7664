package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Parcel;
import com.tortadex.preview.PreviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tile opens its preview with the item intact after the Intent crosses a Parcel: a stored wallpaper offers Apply. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperParcelTest {
    @Test
    public void previewKeepsTheItemAcrossAParcel() throws Exception {
        PreviewActivity preview = LiveWallpaperPageTest.openPreview(LiveWallpaperPageTest.openPage());
        assertEquals("b.png", preview.wallpaperItem.name);
        assertEquals("clock", preview.wallpaperItem.category);
        assertTrue(preview.isClock);
        assertEquals("Apply", preview.progressButton.getText().toString());
    }
}
