/*
 * On construction it registers a kind-1 WindowStateListener bound to this controller with the
 * given service. providerHolders is a copy-on-write list, so it can be iterated while other
 * threads change it. onLayoutMode only logs the mode.
 */
package unnamed;

import android.util.Log;

import com.midelor.adaptive.api.AdaptiveWindowService;
import com.midelor.adaptive.api.LayoutMode;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AdaptiveWindowController {
    public final CopyOnWriteArrayList providerHolders = new CopyOnWriteArrayList();
    public final AdaptiveWindowService debugInfo;

    public AdaptiveWindowController(AdaptiveWindowService service) {
        this.debugInfo = service;
        service.addListener(new WindowStateListener(1, this));
    }

    public static void onLayoutMode(LayoutMode mode) {
        Log.d("AdaptiveWindow", "layout mode " + mode);
    }
}
