// Stand-in for Glide's BitmapResource (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.graphics.Bitmap;

public final class PooledBitmapResource implements Resource {
    public final Bitmap bitmap;
    public final BitmapReusePool pool;

    /**
     * Accepts null arguments; Glide's constructor rejects a null bitmap or pool.
     */
    public PooledBitmapResource(Bitmap bitmap, BitmapReusePool pool) {
        this.bitmap = bitmap;
        this.pool = pool;
    }

    public static PooledBitmapResource wrap(BitmapReusePool pool, Bitmap bitmap) {
        return bitmap == null ? null : new PooledBitmapResource(bitmap, pool);
    }

    @Override
    public Class getResourceClass() {
        return Bitmap.class;
    }

    @Override
    public Object get() {
        return bitmap;
    }

    @Override
    public int getSize() {
        return bitmap.getAllocationByteCount();
    }

    @Override
    public void recycle() {
        if (pool != null) {
            pool.put(bitmap);
        }
    }
}
