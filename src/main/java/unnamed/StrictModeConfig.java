/*
 * Returns the given VmPolicy builder with permitUnsafeIntentLaunch applied, for chaining; that
 * call needs API 31.
 */
package unnamed;

import android.os.StrictMode;

public abstract class StrictModeConfig {

         public static StrictMode.VmPolicy.Builder allowUnsafeIntentLaunch(
                         StrictMode.VmPolicy.Builder builder) {

    return builder.permitUnsafeIntentLaunch();
    }

}
