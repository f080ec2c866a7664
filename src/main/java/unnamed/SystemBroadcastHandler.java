/*
 * Callback that receives a broadcast Intent together with its Context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

public interface SystemBroadcastHandler {
    void handleBroadcast(Context context, Intent intent);
}
