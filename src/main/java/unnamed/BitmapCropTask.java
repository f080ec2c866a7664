package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;

/**
 * Crops a loaded bitmap to a rectangle (clamped to the bitmap) and hands the result to the
 * callback; an empty rectangle hands on the whole bitmap.
 */
public final class BitmapCropTask implements Runnable {
    public final Bitmap bitmap;
    public final Rect rect;
    public final ImageCallback callback;
    public final int kind;

    public BitmapCropTask(Bitmap bitmap, Rect rect, ImageCallback callback, int kind) {
        this.bitmap = bitmap;
        this.rect = rect;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void run() {
        Rect crop = new Rect(0, 0, this.bitmap.getWidth(), this.bitmap.getHeight());
        try {
            if (this.rect == null || this.rect.isEmpty() || !crop.intersect(this.rect)) {
                this.callback.onResult(this.bitmap);
                return;
            }
            this.callback.onResult(Bitmap.createBitmap(this.bitmap, crop.left, crop.top, crop.width(), crop.height()));
        } catch (RuntimeException e) {
            this.callback.onError(e);
        }
    }
}
