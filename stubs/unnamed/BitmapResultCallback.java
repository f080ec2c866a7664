// Stand-in for an image-loading library's bitmap result callback, under a plain name.
package unnamed;

import android.graphics.Bitmap;

public interface BitmapResultCallback {
    void onResourceReady(Bitmap resource);

    void onError(Throwable e);
}
