package unnamed;

import android.graphics.Bitmap;

/**
 * Receives a decoded bitmap. Callers and receivers name the method differently, so each name
 * hands on to the next and a receiver overrides the one it knows.
 */
public interface BitmapCallback {
    default void onBitmap(Bitmap bitmap) {
        onBitmapReady(bitmap);
    }

    default void onBitmapReady(Bitmap bitmap) {
        deliverBitmap(bitmap);
    }

    default void deliverBitmap(Bitmap bitmap) {
        onBitmapLoaded(bitmap);
    }

    default void onBitmapLoaded(Bitmap bitmap) {
        onBitmapDecoded(bitmap);
    }

    default void onBitmapDecoded(Bitmap bitmap) {
    }
}
