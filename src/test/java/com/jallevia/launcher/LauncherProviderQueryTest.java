/*
 * Each test starts from a new app state through SettingsRowsTest, then starts the launcher so the
 * provider holds its default items. The tests then query the favourites table through the content
 * resolver, or ask LauncherAppState's provider for new ids.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import unnamed.FavoritesUri;
import unnamed.LauncherAppState;

/** A query that names a column the favourites table lacks fails to its caller; the home screen's items stay. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LauncherProviderQueryTest {
    /**
     * Runs before each test, so each one begins from the state SettingsRowsTest sets up rather
     * than from what an earlier test left.
     */
    @Before
    public void newAppState() {
        new SettingsRowsTest().newAppState();
    }

    @Test
    public void failedQueryKeepsTheHomeScreen() throws Exception {
        ContentResolver resolver = LauncherStartTest.start().getContentResolver();
        // items > 0 is required first; otherwise an empty table before and after the failed query
        // would prove nothing.
        int items = count(resolver);
        assertTrue(items > 0);
        // The bad column must surface to the caller as an SQLiteException; it is not turned into
        // an empty or null cursor.
        assertThrows(SQLiteException.class, () -> resolver.query(FavoritesUri.contentUri, new String[] {"no_such_column"}, null, null, null));
        assertEquals(items, count(resolver));
    }

    /** Two ids asked for one after the other are different, and above every id the favourites hold. */
    @Test
    public void nextItemIdGivesANewIdEachTime() throws Exception {
        ContentResolver resolver = LauncherStartTest.start().getContentResolver();
        long first = LauncherAppState.launcherProvider.nextItemId();
        long second = LauncherAppState.launcherProvider.nextItemId();
        // The ids must be consecutive: if first is 10, second must be 11.
        assertEquals(first + 1, second);
        // The MAX(_id) projection yields one row; the stored maximum must be below first, so new
        // ids never collide with stored items.
        try (Cursor c = resolver.query(FavoritesUri.contentUri, new String[] {"MAX(_id)"}, null, null, null)) {
            assertTrue(c.moveToFirst() && c.getLong(0) < first);
        }
    }

    /**
     * Projects only _id and counts the rows; try-with-resources closes the cursor.
     */
    private static int count(ContentResolver resolver) {
        try (Cursor c = resolver.query(FavoritesUri.contentUri, new String[] {"_id"}, null, null, null)) {
            return c.getCount();
        }
    }
}
