// Stand-in for AndroidX WindowManager (androidx.window:window), SidecarWindowBackend, under a plain name.
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class ClientHolder implements IntegrityClient {
    public static volatile ClientHolder instance;
    public static final ReentrantLock lock = new ReentrantLock();
    public final IntegrityChecker extension;

    public ClientHolder(IntegrityChecker extension) {
        this.extension = extension;
    }
}
