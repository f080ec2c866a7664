/*
 * Writes a section name to the debug log, together with the wall-clock milliseconds at which it
 * began.
 */
package unnamed;

import android.util.Log;

public final class PerfLogger {
    public static final PerfLogger INSTANCE = new PerfLogger();

    public void begin(String section) {
        Log.d("PerfLogger", section + " begin " + System.currentTimeMillis());
    }
}
