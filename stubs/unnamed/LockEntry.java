// Stand-in for Glide (com.github.bumptech.glide:glide), DiskCacheWriteLocker.WriteLock under a plain name.
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class LockEntry {
    public final Lock lock = new ReentrantLock();
    public int interestedThreads;
}
