/*
 * Holds the width, height and cache key given at construction, plus a mutable bitmap that starts
 * null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class CachedBitmap {
   public Bitmap bitmap;
   public final String cacheKey;
   public final int height;
   public final int width;

   public CachedBitmap(final int width, final int height, final String cachePrefix, final String cacheKey) {
      super();
      this.width = width;
      this.height = height;
      this.cacheKey = cacheKey;
   }
}
