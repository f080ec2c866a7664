package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;

/**
 * A widget preview drawn from an image: source is loaded once with options into bitmap, and the
 * size is the bitmap's once it is there.
 */
public final class ImageWidgetPreview extends WidgetPreview {
    public Context context;
    public Object source;
    public RequestOptionsBase options;
    public Bitmap bitmap;

    @Override
    public Point getSize() {
        if (this.bitmap != null) {
            this.size.set(this.bitmap.getWidth(), this.bitmap.getHeight());
        }
        return this.size;
    }
}
