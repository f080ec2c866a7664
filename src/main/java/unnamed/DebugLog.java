/*
 * Logs the argument array at info level under the DebugLog tag; info has an empty body.
 */
package unnamed;

import android.util.Log;

import java.util.Arrays;

public final class DebugLog {
    public static void i(Object[] args) {
        Log.i("DebugLog", Arrays.toString(args));
    }

    public static void info() {
    }
}
