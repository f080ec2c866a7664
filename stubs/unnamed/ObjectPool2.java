// Stand-in for Glide's ModelCache (com.github.bumptech.glide:glide), under a plain name.
package unnamed;

import android.util.LruCache;

public final class ObjectPool2 extends LruCache {
    public ObjectPool2(int size) {
        super(size);
    }
}
