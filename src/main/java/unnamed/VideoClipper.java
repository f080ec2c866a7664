package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import java.util.concurrent.ExecutorService;

/**
 * One clip job of the video wallpaper editor: the source video, the time range kept, the output
 * size and frame rate, and where progress and the result are reported.
 */
public final class VideoClipper {
    public final String sourcePath;
    public final String outputPath;
    public Context context;
    public ContentResolver contentResolver;
    public Uri sourceUri;
    public int frameRate;
    public int outputMode;
    public IntSize outputSize;
    public long startTimeMs;
    public long endTimeMs;
    public ProgressCallback progressListener;
    public MultiActionHandler callback;
    public ExecutorService executor;

    public VideoClipper(String sourcePath, String outputPath) {
        this.sourcePath = sourcePath;
        this.outputPath = outputPath;
    }
}
