// Stand-in for Glide (com.github.bumptech.glide:glide), DiskCacheWriteLocker.WriteLockPool under a plain name.
package unnamed;

import java.util.ArrayDeque;

public final class LockPool {
    public final ArrayDeque entries = new ArrayDeque();
}
