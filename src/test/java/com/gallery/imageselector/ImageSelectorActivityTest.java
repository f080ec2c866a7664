/*
 * Puts a fake media provider in place and builds the selector with a maximum of two. After the
 * grid fills, it checks the listed photos, the folders, the selection limit and the returned
 * paths. names turns the activity's folders into a bracketed string for comparison.
 */
package com.gallery.imageselector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

/** The image selector lists the media store's photos, hands back the ones picked, and stops at its maximum. */
@RunWith(RobolectricTestRunner.class)
public class ImageSelectorActivityTest {
    @Test
    public void listsPhotosAndReturnsPicked() throws Exception {
        // Registered under the media authority, the provider answers every query with the same two
        // rows, whatever the URI, selection or order.
        ShadowContentResolver.registerProviderInternal("media", new ContentProvider() {
            @Override
            public boolean onCreate() {
                return true;
            }

            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                // Row values fill the requested projection by position, and addRow throws unless
                // the projection has exactly four columns.
                MatrixCursor cursor = new MatrixCursor(projection);
                cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/beach.jpg", "beach.jpg", 200L, 1L});
                cursor.addRow(new Object[]{"/sdcard/Pictures/cat.png", "cat.png", 100L, 2L});
                return cursor;
            }

            @Override
            public String getType(Uri uri) {
                return null;
            }

            @Override
            public Uri insert(Uri uri, ContentValues values) {
                return null;
            }

            @Override
            public int delete(Uri uri, String selection, String[] args) {
                return 0;
            }

            @Override
            public int update(Uri uri, ContentValues values, String selection, String[] args) {
                return 0;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageSelectorActivity.class).putExtra("max_select_count", 2);
        ImageSelectorActivity activity = Robolectric.buildActivity(ImageSelectorActivity.class, intent).setup().get();
        // Up to 50 rounds of a 20 ms sleep and a looper idle, waiting for the grid adapter to hold
        // any photos.
        for (int i = 0; i < 50 && activity.gridAdapter.getCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.indicatorVisible);
        assertEquals("All", activity.indicatorView.getText().toString());
        assertEquals(2, activity.gridAdapter.getCount());
        assertEquals("beach.jpg", activity.gridAdapter.getItem(0));
        // All comes first, then one folder per parent directory: Camera from DCIM/Camera and
        // Pictures.
        assertEquals("[All, Camera, Pictures]", names(activity));
        activity.gridView.performItemClick(null, 0, 0);
        activity.gridView.performItemClick(null, 1, 1);
        // Both photos are now selected, two of two. With the maximum lowered to 1, the first click
        // on position 0 deselects beach and leaves cat.png. The second click is refused because
        // one selection already meets the maximum.
        activity.maxCount = 1;
        activity.gridView.performItemClick(null, 0, 0);
        activity.gridView.performItemClick(null, 0, 0);
        assertEquals(1, activity.selectedCount);
        activity.doneButton.performClick();
        assertEquals("[/sdcard/Pictures/cat.png]", shadowOf(activity).getResultIntent().getStringArrayListExtra("select_result").toString());
    }

    /**
     * Casts each folders entry to ImageFolder and collects its name; List.toString gives the
     * bracketed form compared above.
     */
    static String names(ImageSelectorActivity activity) {
        java.util.ArrayList<String> names = new java.util.ArrayList<>();
        for (Object folder : activity.folders) {
            names.add(((unnamed.ImageFolder) folder).name);
        }
        return names.toString();
    }
}
