/*
 * LruCache whose entry size in mode 0 is the bitmap's byte count, so maxSize is a byte budget; any
 * other mode keeps LruCache's default size of one per entry.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.LruCache;

public final class BitmapCache extends LruCache {
    public final int mode;

    public BitmapCache(int maxSize, int mode) {
        super(maxSize);
        this.mode = mode;
    }

    @Override
    public int sizeOf(Object key, Object value) {
        switch (mode) {
            case 0:
                BitmapKey globalProxyKey = (BitmapKey) key;
                return ((Bitmap) value).getByteCount();
            default:
                return super.sizeOf(key, value);
        }
    }
}
