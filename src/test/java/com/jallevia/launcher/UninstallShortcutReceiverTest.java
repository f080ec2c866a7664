/*
 * Checks that the UNINSTALL_SHORTCUT broadcast removes a home-screen favourite. The test starts
 * the launcher, reads the home rows' titles straight from the favourites provider and finds
 * Gallery among them. It then sends the broadcast for the Gallery launch intent to this app's
 * package, and checks that the row is gone and that a toast names the removed shortcut.
 */
package com.jallevia.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;
import unnamed.FavoritesUri;

/** An UNINSTALL_SHORTCUT broadcast, delivered to the manifest's receiver while the launcher runs, deletes the favourite. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UninstallShortcutReceiverTest {
    /** The rows of the home screen: not the app library's folders (container -200) nor their apps. */
    static final String NOT_LIBRARY = "container != -200 AND container NOT IN (SELECT _id FROM favorites WHERE container = -200)";

    /**
     * Reads the title column of every home-screen row, in cursor order; duplicate titles stay.
     */
    static List<String> favouriteTitles(Context context) {
        List<String> titles = new ArrayList<>();
        try (Cursor c = context.getContentResolver().query(FavoritesUri.contentUri, new String[] {"title"}, NOT_LIBRARY, null, null)) {
            while (c.moveToNext()) {
                titles.add(c.getString(0));
            }
        }
        return titles;
    }

    @Test
    public void uninstallShortcutBroadcastRemovesTheFavourite() throws Exception {
        // The launcher must be running, since the broadcast is delivered while it runs.
        LauncherStartTest.start();
        Context app = RuntimeEnvironment.getApplication();
        // Gallery has to be present first, or its absence later would prove nothing.
        assertTrue(favouriteTitles(app).toString(), favouriteTitles(app).contains("Gallery"));
        // The target is the Gallery main launcher intent, which the receiver matches against the
        // saved favourite.
        Intent target = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setComponent(new ComponentName("com.android.gallery3d", "com.android.gallery3d.app.GalleryActivity"));
        // setPackage makes the broadcast explicit, so the app's manifest-declared receiver gets
        // it.
        app.sendBroadcast(new Intent("com.android.launcher.action.UNINSTALL_SHORTCUT").setPackage(app.getPackageName())
                .putExtra(Intent.EXTRA_SHORTCUT_INTENT, target).putExtra(Intent.EXTRA_SHORTCUT_NAME, "Gallery"));
        // Idles the main looper so the receiver's deletion and its toast are done before the
        // checks.
        LauncherStartTest.idle();
        assertTrue(favouriteTitles(app).toString(), !favouriteTitles(app).contains("Gallery"));
        // The toast text is the shortcut_uninstalled string formatted with the shortcut's name.
        assertEquals(app.getString(com.model.x.launcher.R.string.shortcut_uninstalled, "Gallery"), ShadowToast.getTextOfLatestToast());
    }
}
