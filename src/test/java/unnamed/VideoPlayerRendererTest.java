/*
 * On resume, VideoShaderItem reads cfg.txt from the item's local folder. Because the config is
 * written only while paused, a speed of 2 can only come from the second onResume reading it again.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import com.tortadex.video.GL.VideoGLItem;
import java.io.File;
import java.nio.file.Files;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** A video wallpaper paused and resumed reads its config again from the item's folder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoPlayerRendererTest {
    @Test
    public void resumeAfterPauseReadsConfig() throws Exception {
        Context ctx = RuntimeEnvironment.getApplication();
        File dir = new File(AppsCompatBase.getLocalPath(ctx, "clip"));
        // Files.writeString below does not create parent folders, so the folder is made here.
        dir.mkdirs();
        VideoGLItem item = new VideoGLItem("clip");
        item.paths = new String[]{new File(dir, "clip.mp4").getPath()};
        // Robolectric's MediaPlayer shadow needs media info registered for a data source. Here
        // that is a 1000 ms duration with no preparation delay, and the mp4 file itself is never
        // created.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(item.paths[0]), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VideoShaderItem renderer = new VideoShaderItem(ctx, item);
        renderer.onResume();
        renderer.onPause();
        // The file is written between the pause and the second resume, after the first resume has
        // already run without it.
        Files.writeString(new File(dir, "cfg.txt").toPath(), "{\"speed\":2}");
        renderer.onResume();
        assertEquals(2f, renderer.speed, 0f);
    }
}
