// Stand-in for Glide (com.github.bumptech.glide:glide) CenterCrop under a plain name.
package unnamed;

import android.graphics.Bitmap;

public class CenterCropTransform implements ImageTransform {
    @Override
    public Bitmap transform(Bitmap source, int width, int height) {
        // Non-positive sizes return the source unchanged; Glide throws IllegalArgumentException
        // for them.
        if (width <= 0 || height <= 0) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int w = Math.min(source.getWidth(), Math.round(width / scale));
        int h = Math.min(source.getHeight(), Math.round(height / scale));
        Bitmap cropped = Bitmap.createBitmap(source, (source.getWidth() - w) / 2, (source.getHeight() - h) / 2, Math.max(1, w), Math.max(1, h));
        return Bitmap.createScaledBitmap(cropped, width, height, true);
    }
}
