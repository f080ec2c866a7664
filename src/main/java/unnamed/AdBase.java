/*
 * Holds the shared state of an ad placement (source, placement id, type, status string and
 * request, show and load times) and leaves loading, the ad object and readiness to subclasses. Ads
 * can be chained through nextAd, and setting a listener on one ad spreads it down the chain.
 * Notification runs a DispatchRunnable2 on the main thread, whichever thread triggers it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class AdBase {
    public AdEventListener callbacks;
    public AdCallback callback;
    /**
     * Next ad in the chain; null ends the chain.
     */
    public AdBase nextAd;
    public String source = "fb";

    public String placementId;
    public String place = "Boost";
    public abstract void load(Context context);

    public abstract Object getAdObject();

    public abstract boolean isReady();

    public String adType = "interstitial";
    public String status = "none";
    /**
     * -1 marks a time that has not been set; callers test for a positive value before they measure
     * from it.
     */
    public long requestTime = -1;
    public long showTime = -1;
    public long loadedTime = -1;
    public String label;

    public void init(Context context) {
        toString();
        HashMap cache = AdCache.ads;
    }

    public final void setCallback(AdEventListener listener) {
        // Recurses down the chain before setting its own field, so every ad reachable through
        // nextAd ends up with the same listener.
        if (nextAd != null) {
            nextAd.setCallback(listener);
        }
        this.callbacks = listener;
    }

    // an ad counts as expired when it was never loaded or was loaded more than an hour ago
    public final boolean isExpired() {
        // Example: an ad loaded exactly 3,600,000 ms ago is still fresh because the test is
        // strictly greater; at 3,600,001 ms it is expired.
        return loadedTime < 0 || System.currentTimeMillis() - loadedTime > 3600000L;
    }

    @Override
    public final String toString() {
        // With the default fields this gives " place:Boost source:fb Type:interstitial pid:null",
        // because string concatenation prints a null id as "null".
        return " place:" + place + " source:" + source + " Type:" + adType + " pid:" + placementId;
    }

    public boolean showIn(Activity activity, AdShowListener listener) {
        // Default reports that nothing was shown; subclasses that can display an ad override it.
        return false;
    }

    public final void notifyOnMainThread() {
        DispatchRunnable2 runnable = new DispatchRunnable2(1, this);
        // On the main thread the runnable runs inline, so the call is synchronous there and
        // asynchronous from any other thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
