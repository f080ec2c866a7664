// Stand-in for Glide's GifFrameLoader (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.Bitmap;
import java.util.ArrayList;

/**
 * Only fields; Glide's loader also schedules frame loads.
 */
public final class FrameLoader {
    public final ArrayList cache = new ArrayList();
    public FrameRequestManager imageRequest;
    public FrameDecoder request;
    public BitmapReusePool pool;
    public Bitmap bitmap;
    public FrameTarget first;
    public FrameTarget second;
    public FrameTarget third;
    public int extraBytes;
    public boolean ready;
    public boolean released;
}
