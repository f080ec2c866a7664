/*
 * Mutable bundle of source and mask bitmaps plus float drawing parameters for one icon.
 */
package unnamed;

import android.graphics.Bitmap;

public final class ShapeIconParams {
   public Bitmap bitmap;
   public Bitmap maskBitmap;
   public float alpha;
   public float strokeWidth;
   public float scale;
   public float offsetX;
   public float offsetY;
   public float rotation;
}
