/*
 * Receiver that, on any broadcast, calls KKStoreTabHostActivity.isPrimeUser with the context; the
 * intent's contents are not read.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welrovan.theme.store.KKStoreTabHostActivity;

public final class StoreBroadcastReceiver extends BroadcastReceiver {
    public StoreBroadcastReceiver(int kind) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        KKStoreTabHostActivity.isPrimeUser(context);
    }
}
