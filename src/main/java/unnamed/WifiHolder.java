package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The Wi-Fi service the Wi-Fi switch turns on and off.
 */
public final class WifiHolder {
    public final WifiManager wifiManager;

    public WifiHolder(Context context) {
        this.wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
