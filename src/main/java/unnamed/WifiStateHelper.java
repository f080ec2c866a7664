/*
 * A process-wide instance, created on first use; each later getInstance call re-reads the Wi-Fi
 * state, so the returned object carries a fresh value.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The app-wide Wi-Fi state: the Wi-Fi service and its state when last read.
 */
public final class WifiStateHelper {
    public static WifiStateHelper instance;

    public final Object wifiManager;
    public int wifiState;

    public WifiStateHelper(Context context) {
        // The application context is used, so the instance keeps no reference to an activity.
        WifiManager manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        this.wifiManager = manager;
        // With no Wi-Fi service, the state is WIFI_STATE_UNKNOWN instead of a failure.
        this.wifiState = manager != null ? manager.getWifiState() : WifiManager.WIFI_STATE_UNKNOWN;
    }

    /**
     * Synchronized on the class, so two first calls cannot create two instances.
     */
    public static synchronized WifiStateHelper getInstance(Context context) {
        if (instance == null) {
            instance = new WifiStateHelper(context);
        } else if (instance.wifiManager != null) {
            instance.wifiState = ((WifiManager) instance.wifiManager).getWifiState();
        }
        return instance;
    }
}
