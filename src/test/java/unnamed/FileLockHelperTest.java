/*
 * Checks that FileLockHelper hands every helper with the same name one shared in-process lock and,
 * when given a directory, also opens a channel on "<name>.lck" there. Each test acquires, inspects
 * the lock and channel, releases, and then checks that the lock is free again.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.concurrent.FutureTask;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class FileLockHelperTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Answers whether a thread other than the test thread can take the lock at this moment. A
     * successful tryLock is undone at once, so the probe leaves the lock as it found it.
     * task.get() blocks until the probe thread finishes and rethrows anything it threw.
     */
    private static boolean freeOnOtherThread(FileLockHelper helper) throws Exception {
        FutureTask<Boolean> task = new FutureTask<>(() -> {
            boolean free = helper.lock.tryLock();
            if (free) {
                helper.lock.unlock();
            }
            return free;
        });
        new Thread(task).start();
        return task.get();
    }

    @Test
    public void oneLockPerNameAndAFileLockInsideTheDirectory() throws Exception {
        File dir = new File(folder.getRoot(), "locks");
        FileLockHelper helper = new FileLockHelper("db", dir, true);
        // The same name with no directory and a false flag still gives the identical lock object,
        // so the lock depends on the name alone.
        assertSame(helper.lock, new FileLockHelper("db", null, false).lock);
        // A different name with the same directory gets a separate lock.
        assertNotSame(helper.lock, new FileLockHelper("other", dir, true).lock);

        // The test never creates the "locks" folder, so acquire must create it before "db.lck" can
        // exist.
        helper.acquire(true);
        assertTrue(new File(dir, "db.lck").exists());
        assertTrue(helper.channel.isOpen());
        assertFalse(freeOnOtherThread(helper));
        // Release has to close the channel as well as free the process lock; both are checked
        // below.
        helper.release();
        assertFalse(helper.channel.isOpen());
        assertTrue(freeOnOtherThread(helper));
    }

    @Test
    public void withoutADirectoryOnlyTheProcessLockIsHeld() throws Exception {
        FileLockHelper helper = new FileLockHelper("nodir", null, true);
        helper.acquire(true);
        // With a null directory no channel is opened at all, yet the process lock still blocks
        // other threads.
        assertNull(helper.channel);
        assertFalse(freeOnOtherThread(helper));
        helper.release();
        assertTrue(freeOnOtherThread(helper));
    }
}
