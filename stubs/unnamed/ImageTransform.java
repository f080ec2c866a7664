// Stand-in for Glide (com.github.bumptech.glide:glide) Transformation under a plain name.
package unnamed;

import android.graphics.Bitmap;

public interface ImageTransform {
    Bitmap transform(Bitmap source, int width, int height);
}
