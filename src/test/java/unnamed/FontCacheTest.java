/*
 * Reads the font list from "fonts_cfg.json" in the font folder, and a font counts as available
 * once its file exists. Of the three entries only lobster reaches fontNames: comic is dropped even
 * though it has a url, and anton has no url at all.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The clock font picker lists the saved font config and offers a font once its file is there. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FontCacheTest {
    @Test
    public void savedConfigKeepsSupportedFontsAndFilesMakeThemAvailable() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        // No config file has been written yet, so loadConfig reports false.
        assertFalse(FontCache.loadConfig(ctx));
        // Files.writeString creates no parent folders, so the folder from getFontDir must already
        // exist here.
        Files.writeString(new File(FontCache.getFontDir(ctx), "fonts_cfg.json").toPath(),
                "{\"data\":[{\"name\":\"lobster\",\"url\":\"http://f/l\"},{\"name\":\"comic\",\"url\":\"http://f/c\"},{\"name\":\"anton\"}]}");
        assertTrue(FontCache.loadConfig(ctx));
        assertEquals(Arrays.asList("lobster"), FontCache.fontNames);
        // "default" is available with no file on disk.
        assertTrue(FontCache.isFontAvailable(ctx, "default"));
        assertFalse(FontCache.isFontAvailable(ctx, "lobster"));
        // A single byte is enough for the font file to count as present.
        Files.write(FontCache.getFontFile(ctx, "lobster").toPath(), new byte[] {1});
        assertTrue(FontCache.isFontAvailable(ctx, "lobster"));
    }
}
