/*
 * When the loaded bitmap arrives it is shown in imageView; only a non-null bitmap is stored on the
 * owner and reported to the callback.
 */
package unnamed;

import android.graphics.Bitmap;
import android.widget.ImageView;

public final class BitmapViewTarget extends RequestFilter {

  public final ImageView imageView;
  public final BitmapLoadCallback callback;
  public final ImageOwner owner;

  @Override
  public final void onResourceReady(final Object obj) {
    final Bitmap bitmap = (Bitmap) obj;
    this.imageView.setImageBitmap(bitmap);
    if (bitmap != null) {
      this.owner.bitmap = bitmap;
      this.callback.onLoaded();
    }
  }

  /**
   * view1 goes to the superclass; view2 is the view that displays the bitmap.
   */
  public BitmapViewTarget(ImageOwner collectionOwner, ImageView view1, ImageView view2, BitmapLoadCallback callback) {
    super(view1);
    this.imageView = view2;
    this.callback = callback;
    this.owner = collectionOwner;
  }
}
