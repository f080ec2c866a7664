/*
 * ThemeTask gets an archive path and a target folder. The test builds a real zip and a plain text
 * file and counts "installed theme" broadcasts for each. Only the real zip is unpacked and
 * announced.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import java.io.File;
import java.io.FileOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The theme archive job unpacks an archive into its folder and tells the store screens the theme is installed. */
@RunWith(RobolectricTestRunner.class)
public class ThemeTaskTest {
    @Test
    public void onlyAnUnpackedArchiveIsReportedInstalled() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File dir = activity.getCacheDir();
        File good = new File(dir, "Neon.zip");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(good))) {
            zip.putNextEntry(new ZipEntry("theme.xml"));
            zip.write("<theme/>".getBytes());
        }
        File bad = new File(dir, "Forest.zip");
        try (FileOutputStream out = new FileOutputStream(bad)) {
            out.write("this download is not an archive".getBytes());
        }

        // The text file cannot be unpacked, so no installed broadcast is sent. The good archive is
        // checked afterwards, and its count is taken relative to a fresh "before" size.
        assertEquals(0, installedBroadcasts(activity, bad, new File(dir, "themes/Forest")));
        assertEquals(1, installedBroadcasts(activity, good, new File(dir, "themes/Neon")));
        // The theme.xml entry ends up directly under the target folder.
        assertTrue(new File(dir, "themes/Neon/theme.xml").exists());
    }

    static int installedBroadcasts(Activity activity, File archive, File folder) throws Exception {
        // Broadcasts sent before this call are skipped by recording how many already exist.
        int before = shadowOf(activity.getApplication()).getBroadcastIntents().size();
        ThemeTask task = new ThemeTask(activity, archive.getPath(), folder.getPath());
        task.execute();
        // The task's result is awaited before the main looper is drained.
        task.get();
        // Runs whatever the task posted to the main thread, so those broadcasts exist before
        // counting.
        shadowOf(Looper.getMainLooper()).idle();
        int count = 0;
        // The sublist runs from the earlier size to the size after idling, so it holds only this
        // call's broadcasts.
        for (Intent sent : shadowOf(activity.getApplication()).getBroadcastIntents().subList(before, shadowOf(activity.getApplication()).getBroadcastIntents().size())) {
            // Broadcasts with any other action are ignored.
            if ("com.welrovan.themeaction_installed_theme".equals(sent.getAction())) {
                count++;
            }
        }
        return count;
    }
}
