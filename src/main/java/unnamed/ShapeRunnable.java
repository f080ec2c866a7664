/*
 * When run, it sets the stored bitmap on the stored image view; kind does not change what it does.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class ShapeRunnable implements Runnable {
    public final ImageView imageView;
    public final Bitmap icon;
    public final int kind;

    public ShapeRunnable(ImageView imageView, Bitmap icon, int kind) {
        this.imageView = imageView;
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.imageView.setImageBitmap(this.icon);
    }
}
