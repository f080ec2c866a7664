/*
 * Keeps a tracker and a connected flag. The flag is read from the active network once, in the
 * constructor.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Follows whether the device is online, for the tracker that waits on the network.
 */
public final class NetworkConnectivityMonitor {
    public final MultiTypeHolder tracker;
    public boolean connected;

    public NetworkConnectivityMonitor(Context context, MultiTypeHolder tracker) {
        this.tracker = tracker;
        this.connected = isConnected(context);
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        try {
            NetworkInfo info = manager.getActiveNetworkInfo();
            return info != null && info.isConnected();
        } catch (RuntimeException e) {
            return true;
        }
    }
}
