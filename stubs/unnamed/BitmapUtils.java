// Stand-in for a bitmap validity check (Glide's Preconditions on a decoded Bitmap).
package unnamed;

import android.graphics.Bitmap;

public final class BitmapUtils {

    public static void checkBitmap(Bitmap bitmap) {
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IllegalArgumentException("Bitmap is null or recycled");
        }
    }
}
