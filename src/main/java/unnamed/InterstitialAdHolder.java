/*
 * Keeps the state of one interstitial slot and moves work onto the main thread: dispatch, and its
 * aliases scheduleTask and schedule, run a Runnable at once on the main looper or post it to one
 * Handler shared by every holder. load fails at once, and show only clears the showing flag.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Interstitial slot with a primary and a secondary ad. No ad network is linked, so it never loads
 * an ad and never shows one: a load ends in "fail" and isReady stays false.
 */
public class InterstitialAdHolder extends AdBase {
    public static boolean interstitialShown;
    public static boolean interstitialShowing;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public Object adEventCallback;
    public Object primaryAdCallback;
    public Object secondaryAdCallback;
    public Object pendingAd;
    public ads_mobile_sdk.cf1 primaryAd;
    public ads_mobile_sdk.cf1 loadedAd;
    public ads_mobile_sdk.ug secondaryAd;
    public ads_mobile_sdk.ug adView;
    public ads_mobile_sdk.ug interstitialAd;
    public String loadState = "none";
    public String secondaryStatus = "none";
    /**
     * -1 means no load time has been recorded.
     */
    public long loadTime = -1L;
    public long secondaryLoadTime = -1L;
    public boolean reportPending;
    public boolean timePrimaryLoad;
    public boolean timeSecondaryLoad;

    public void updateState(String state) {
        this.loadState = state;
    }

    public static void dispatch(InterstitialAdHolder holder, Runnable runnable) {
        // On the main thread the runnable runs inline and finishes before dispatch returns; from
        // any other thread it runs later, in post order.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    public static void scheduleTask(InterstitialAdHolder holder, Runnable runnable) {
        dispatch(holder, runnable);
    }

    public static void schedule(InterstitialAdHolder holder, Runnable runnable) {
        dispatch(holder, runnable);
    }

    @Override
    public void load(Context context) {
        // No request is made: requestTime is reset and both status fields become fail.
        this.requestTime = -1L;
        this.status = "fail";
        this.loadState = "fail";
    }

    @Override
    public Object getAdObject() {
        return null;
    }

    @Override
    public boolean isReady() {
        return false;
    }

    public void onAdLoaded() {
        // The time is recorded before notifyOnMainThread runs, so whatever that triggers sees the
        // new value.
        this.loadTime = System.currentTimeMillis();
        notifyOnMainThread();
    }

    public void show() {
        interstitialShowing = false;
    }
}
