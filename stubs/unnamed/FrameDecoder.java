// Stand-in for Glide's StandardGifDecoder (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.Bitmap;
import java.nio.ByteBuffer;

public final class FrameDecoder {
    public FrameBitmapProvider holder;
    public Object frame;
    public Object meta;
    public ByteBuffer buffer;
    public byte[] bytes;
    public int[] pixels;
    public byte[] encoded;
    public Bitmap scaled;
}
