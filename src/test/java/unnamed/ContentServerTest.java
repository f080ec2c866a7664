/*
 * Points the fetch code at a local server through a system property, then loads the font list,
 * downloads one font and compares its bytes with the served file. It also runs
 * PreviewLoader.downloadFile twice, once for a served file and once for a name the server lacks.
 * The two downloads report through callbacks on the main looper, so the test polls until both have
 * reported.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import server.ContentServer;

/** The fetch code reaches the named hosts' files on the stand-in server; a missing file fails the download. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentServerTest {
    @Test
    public void fontsAndDownloadsComeFromTheServerAndAMissingFileFails() throws Exception {
        System.setProperty(ContentServerSetting.PROPERTY, ContentServer.start());
        Context ctx = RuntimeEnvironment.getApplication();
        assertTrue(FontCache.fetchConfig(ctx));
        // The order of the names comes from the served font config, and the list is compared with
        // its order.
        assertEquals(Arrays.asList("orbitron", "vt323"), FontCache.fontNames);
        assertTrue(FontCache.downloadFont(ctx, "vt323"));
        // Matching bytes show the cached font file is the served file written whole.
        assertArrayEquals(Files.readAllBytes(new File(ContentServer.FILES, "cdn.example/fonts/vt323.ttf").toPath()),
                Files.readAllBytes(FontCache.getFontFile(ctx, "vt323").toPath()));

        ArrayList<String> results = new ArrayList<>();
        File found = new File(ctx.getCacheDir(), "found.json");
        File missing = new File(ctx.getCacheDir(), "missing.json");
        String base = "https://resources.example/server_resource_update/test/";
        // Each callback overrides only the outcome it expects, so the other outcome adds nothing
        // to results and the final check would fail.
        PreviewLoader.downloadFile(ctx, base + "Theme_test_dir_cfg.json", found, new TaskCallback() {
            public void onSuccess() { results.add("found"); }
        });
        PreviewLoader.downloadFile(ctx, base + "Gone.json", missing, new TaskCallback() {
            public void onFailure() { results.add("missing failed"); }
        });
        // Each round sleeps 20 ms for the download threads and then idles the main looper to
        // deliver the callbacks. It stops once both have reported or after 100 rounds.
        for (int i = 0; i < 100 && results.size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(results.toString(), results.contains("found") && results.contains("missing failed"));
        assertTrue(AppsCompatBase.readText(found).contains("\"Neon\""));
        // A failed download must leave no file at its target path, not even an empty one.
        assertFalse(missing.exists());
    }
}
