// Stand-in for Glide's Downsampler (com.github.bumptech.glide:glide), under a plain name; decodes stream readers with BitmapFactory.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.util.ArrayList;

public final class Downsampler {
    public static final DecodeCallbacks j = new DecodeCallbacks();
    public final ArrayList d;
    public final s14 c;

    public Downsampler(ArrayList d, s14 c) {
        this.d = d;
        this.c = c;
    }

    /**
     * Ignores size, options and callbacks; Glide downsamples toward the requested size.
     */
    public Resource a(Object reader, int width, int height, Options options, DecodeCallbacks callbacks) {
        Bitmap bitmap = reader instanceof ws ? BitmapFactory.decodeStream(((ws) reader).stream) : null;
        return bitmap == null ? null : PooledBitmapResource.wrap(null, bitmap);
    }
}
