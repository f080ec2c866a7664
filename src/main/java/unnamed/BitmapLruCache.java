/*
 * LruCache subclass that only forwards maxSize to the platform cache.
 */
package unnamed;

import android.util.LruCache;

public final class BitmapLruCache extends LruCache {
   public BitmapLruCache(int maxSize) {
      super(maxSize);
   }
}
