/*
 * Process-wide values live in static fields, and the slot state lives on the single instance from
 * getInstance. loadAds stamps the request and loads currentAd unless it has already succeeded.
 * onAdReady marks success, and showAd or removeAd reset the slot to "none", so the next getAd can
 * load again. Several methods are thin aliases over the same static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

/**
 * The launcher's ad manager: one instance per process holding the interstitial, app-open and
 * banner slots, their load state ("none", "loading", "suc" or "fail") and the daily report
 * events. No ad is offered while ads are removed or before one has loaded.
 */
public class AdManager extends BaseAdManager {
    public static AdManager instance;
    public static Handler handler;
    public static Context appContext;
    public static boolean isInitialized;
    public static boolean adRemoved;
    public static boolean packageInBundle;
    public static String appId;
    public static final Object defaultRequest = new Object();

    public AdBase currentAd;
    public ads_mobile_sdk.cf1 interstitialAd;
    public ads_mobile_sdk.ft2 primaryAd;
    public ads_mobile_sdk.ug secondaryAd;
    public Object adEventCallback;
    public String secondaryAdState = "none";
    /**
     * -1 means no request is outstanding; loadAds stores its wall-clock start time.
     */
    public long requestTime = -1L;
    public boolean reportPending;

    public AdManager(Context context) {
        // Stores the application context rather than the argument, and each new instance
        // overwrites it.
        appContext = context.getApplicationContext();
    }

    /**
     * Synchronized, so concurrent first calls share one instance.
     */
    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager(context);
        }
        return instance;
    }

    public static AdManager getManager(Context context) {
        return getInstance(context);
    }

    public static Handler handlerOf(AdManager manager) {
        // The manager argument is ignored; the handler is created on the main looper at first use
        // and then shared.
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }

    public static Context getService(AdManager manager) {
        return appContext;
    }

    public static void logEvent(AdManager manager, String event) {
        trackEvent(appContext, event);
    }

    public static void logEvent(Context context, String event) {
        trackEvent(context, event);
    }

    public static void trackEvent(Context context, String event) {
        // A null context drops the event. The context itself is never passed on to the logger.
        if (context != null) {
            AppLogger.tag("AdManager").logEvent(event);
        }
    }

    /**
     * The event is logged even when the manager is null.
     */
    public static void removeAd(AdManager manager, String event) {
        if (manager != null) {
            manager.currentAd = null;
            manager.adState = "none";
        }
        trackEvent(appContext, event);
    }

    public void loadAds(Context context) {
        // Skips everything for removed ads or a premium user, leaving requestTime and
        // reportPending as they were.
        if (adRemoved || FeatureChecks.isPremiumUser(context)) {
            return;
        }
        this.requestTime = System.currentTimeMillis();
        this.reportPending = true;
        // Loads only an existing ad that has not reached "suc"; with no currentAd the request is
        // stamped but nothing loads.
        if (this.currentAd != null && !"suc".equals(this.currentAd.status)) {
            this.adState = "loading";
            this.currentAd.load(context);
        }
    }

    public void onAdReady() {
        this.adState = "suc";
        this.requestTime = -1L;
    }

    /**
     * May start a load, but it returns currentAd as it is at this moment, possibly still null.
     */
    public AdBase getAd(Context context, boolean loadIfMissing) {
        if (this.currentAd == null && loadIfMissing) {
            loadAds(context);
        }
        return this.currentAd;
    }

    public AdBase getLoadedAd(Activity activity) {
        AdBase ad = this.currentAd;
        // Returns the ad only if it is ready and not expired, and null otherwise. The activity is
        // unused.
        return ad != null && ad.isReady() && !ad.isExpired() ? ad : null;
    }

    public RewardAd getRewardAd(Activity activity, boolean loadIfMissing) {
        // Always null: this manager offers no reward ad.
        return null;
    }

    public void showAd(AdBase ad, Activity activity, ViewGroup container) {
        // The slot is cleared only when showIn reports success, so a failed show leaves the ad in
        // currentAd. The container is not used.
        if (ad.showIn(activity, null)) {
            this.currentAd = null;
            this.adState = "none";
            logEvent(this, "daily_show_ad");
        }
    }
}
