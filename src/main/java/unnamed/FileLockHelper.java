/*
 * Guards work by name with two layers. An in-process ReentrantLock is shared by every helper built
 * with the same name, and an optional file lock on a "<name>.lck" file lets separate processes
 * take turns. acquire and release must come in pairs on the same thread, because the ReentrantLock
 * is unlocked in release.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.HashMap;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class FileLockHelper {
    /**
     * Maps each name to a single ReentrantLock, so helpers with the same name exclude each other
     * in this process.
     */
    public static final HashMap locksByName = new HashMap();
    public FileChannel channel;
    public final boolean blocking;
    public final File lockFile;
    public final Lock lock;

    public FileLockHelper(String str, File file, boolean z) {
        this.blocking = z;
        // A null directory leaves lockFile null, and a later acquire(true) then takes only the
        // in-process lock.
        this.lockFile = file != null ? new File(file, str.concat(".lck")) : null;
        Lock lockForName;
        // The map is guarded by its own monitor so that two threads can't create separate locks
        // for one name.
        synchronized (locksByName) {
            Object obj = locksByName.get(str);
            if (obj == null) {
                obj = new ReentrantLock();
                locksByName.put(str, obj);
            }
            lockForName = (Lock) obj;
        }
        this.lock = lockForName;
    }

    /**
     * Always takes the in-process lock first. When z is true it also creates parent directories
     * and blocks on an exclusive file lock. If any of that fails, channel is set to null and the
     * in-process lock stays held.
     */
    public final void acquire(boolean z) {
        this.lock.lock();
        if (z) {
            try {
                File file = this.lockFile;
                if (file != null) {
                    File parentFile = file.getParentFile();
                    if (parentFile != null) {
                        parentFile.mkdirs();
                    }
                    FileChannel fileChannel = new FileOutputStream(file).getChannel();
                    fileChannel.lock();
                    this.channel = fileChannel;
                    return;
                }
                throw new IOException("No lock directory was provided.");
            } catch (IOException e) {
                this.channel = null;
            }
        }
    }

    public final void release() {
        try {
            FileChannel fileChannel = this.channel;
            if (fileChannel != null) {
                // Closing the channel also releases the file lock taken in acquire.
                fileChannel.close();
            }
        } catch (IOException e) {
        }
        // Runs even when closing failed, so the in-process lock taken in acquire is always given
        // back.
        this.lock.unlock();
    }
}
