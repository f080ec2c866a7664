/*
 * Registers GridCustomizationsProvider under the grid_control authority and writes boolean_value
 * true to its icon_themed path through the application's ContentResolver. It then reads the same
 * path back. The first row must hold the boolean as the integer 1, and the launcher is started
 * before the provider is set up.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import com.jallevia.launcher.graphics.GridCustomizationsProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The grid provider that the wallpaper picker calls keeps the themed-icons choice. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GridCustomizationsProviderTest {
    @Test
    public void gridProviderKeepsTheThemedIconsChoice() throws Exception {
        LauncherStartTest.start();
        Robolectric.setupContentProvider(GridCustomizationsProvider.class, "com.model.x.launcher.grid_control");
        Context app = RuntimeEnvironment.getApplication();
        Uri uri = Uri.parse("content://com.model.x.launcher.grid_control/icon_themed");
        ContentValues on = new ContentValues();
        on.put("boolean_value", true);
        app.getContentResolver().update(uri, on, null, null);
        try (Cursor c = app.getContentResolver().query(uri, null, null, null, null)) {
            // moveToFirst must succeed, so the query has to return at least one row;
            // try-with-resources closes the cursor.
            assertTrue(c.moveToFirst());
            assertEquals(1, c.getInt(c.getColumnIndexOrThrow("boolean_value")));
        }
    }
}
