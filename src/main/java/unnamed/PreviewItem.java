package unnamed;

import android.graphics.Bitmap;

/**
 * One cell of a theme's preview grid: its label and picture, with the picture shown while the
 * first is missing.
 */
public final class PreviewItem {
    public final String label;
    public final Bitmap bitmap;
    public final Bitmap fallbackBitmap;

    public PreviewItem(String label, Bitmap bitmap, Bitmap fallbackBitmap) {
        this.label = label;
        this.bitmap = bitmap;
        this.fallbackBitmap = fallbackBitmap;
    }
}
