// Stand-in for Glide's GifDecoder (com.github.bumptech.glide:glide), under its obfuscated name.
package unnamed;

import android.graphics.Bitmap;

public interface h07 {
    Bitmap b();
}
