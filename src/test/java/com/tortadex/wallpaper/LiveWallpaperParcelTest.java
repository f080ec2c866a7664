/*
 * Checks that the preview gets back the tapped item unchanged after its Intent crosses a Parcel in
 * openPreview. It also checks that the stored clock wallpaper is offered with Apply. Then it taps
 * Edit, sends that intent through a second Parcel, and checks that the editor opens on the same
 * file with a decoded bitmap.
 */
package com.tortadex.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Parcel;
import android.view.ViewGroup;
import com.tortadex.edit.EditActivity;
import com.tortadex.preview.PreviewActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A tile opens its preview with the item intact after the Intent crosses a Parcel: a stored wallpaper offers Apply, and its Edit opens the editor on the same picture across a second Parcel. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperParcelTest {
    @Test
    public void previewKeepsTheItemAcrossAParcel() throws Exception {
        PreviewActivity preview = LiveWallpaperPageTest.openPreview(LiveWallpaperPageTest.openPage());
        assertEquals("b.png", preview.wallpaperItem.name);
        assertEquals("clock", preview.wallpaperItem.category);
        // The item comes from the clock folder, so the preview treats it as a clock wallpaper.
        assertTrue(preview.isClock);
        assertEquals("Apply", preview.progressButton.getText().toString());
        ((ViewGroup) ((ViewGroup) preview.previewContainer.getParent()).getChildAt(1)).getChildAt(1).performClick();
        Intent intent = shadowOf(preview).getNextStartedActivity();
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        EditActivity edit = Robolectric.buildActivity(EditActivity.class, Intent.CREATOR.createFromParcel(parcel)).setup().get();
        parcel.recycle();
        assertEquals("b.png", edit.wallpaperItem.name);
        // The editor's path must match the preview item's path, and currentBitmap being set shows
        // the file was decoded.
        assertEquals(preview.wallpaperItem.path, edit.imagePath);
        assertNotNull(edit.currentBitmap);
    }
}
