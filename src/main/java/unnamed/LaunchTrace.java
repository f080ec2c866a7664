/*
 * Ends the innermost open android.os.Trace section of the calling thread, whatever name is passed.
 */
package unnamed;

import android.os.Trace;

public final class LaunchTrace {
    public static final LaunchTrace INSTANCE = new LaunchTrace();

    public void endSection(String name) {
        Trace.endSection();
    }
}
