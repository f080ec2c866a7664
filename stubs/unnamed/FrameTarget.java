// Stand-in for Glide's GifFrameLoader.DelayTarget (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.Bitmap;

public final class FrameTarget {
    public Bitmap resource;
}
