/*
 * Maps each name to one ReentrantLock shared by all holders of that name, adding a helper on the
 * name plus ".lck" when processLock is true.
 */
package unnamed;

import java.util.HashMap;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHolder {
    public static final HashMap<String, ReentrantLock> locks = new HashMap<>();
    public final ReentrantLock lock;
    public final LauncherMultiHelper fileLock;

    public FileLockHolder(String name, boolean processLock) {
        // Without this monitor, two threads could create two locks for one name.
        synchronized (locks) {
            ReentrantLock existing = locks.get(name);
            if (existing == null) {
                existing = new ReentrantLock();
                locks.put(name, existing);
            }
            this.lock = existing;
        }
        this.fileLock = processLock ? new LauncherMultiHelper(null, name + ".lck") : null;
    }
}
