/*
 * Registers a broadcast receiver in the way the running Android version requires.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

public abstract class ReceiverCompatActivity extends AppsCompatBase {
    public static void registerReceiverCompat(Context context, android.content.BroadcastReceiver receiver, IntentFilter filter) {
        // From API 33 on, registerReceiver needs an export flag. RECEIVER_EXPORTED lets broadcasts
        // from other apps reach the receiver. Older versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? Context.RECEIVER_EXPORTED : 0);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
