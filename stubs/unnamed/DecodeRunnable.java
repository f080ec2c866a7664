// Stand-in for the wallpaper picker's crop step of ContentUriAsset (AOSP WallpaperPicker), under a plain name: crops the decoded bitmap to the rect, scales it to the size when asked, and delivers it on the main thread.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;

public final class DecodeRunnable implements Runnable {
    public final Rect rect;
    public final boolean scale;
    public final Point size;
    public final Bitmap bitmap;
    public final BitmapCallback callback;

    public DecodeRunnable(JsonScopeWriter request, Rect rect, boolean scale, Point size, Bitmap bitmap, BitmapCallback callback) {
        this.rect = rect;
        this.scale = scale;
        this.size = size;
        this.bitmap = bitmap;
        this.callback = callback;
    }

    @Override
    public void run() {
        Bitmap cropped = Bitmap.createBitmap(bitmap, rect.left, rect.top, rect.width(), rect.height());
        Bitmap result = scale ? Bitmap.createScaledBitmap(cropped, size.x, size.y, true) : cropped;
        new Handler(Looper.getMainLooper()).post(() -> ShapeIconAdapter.deliver(callback, result));
    }
}
