// Stand-in for Glide's BitmapPool (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapReusePool {
    void put(Bitmap bitmap);
}
