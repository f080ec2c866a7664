/*
 * Runs one of two ad-loading calls as a Callable so the work can be handed to an executor. The
 * selector picks which adapter method runs, and the stored context, ad unit id, view and activity
 * are passed to it unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import java.util.concurrent.Callable;

public final class AdLoadCallable implements Callable {
    public final int selector;
    public final AdSource adapter;
    public final Context context;
    public final String adUnitId;
    public final View adView;
    public final Activity activity;

    public AdLoadCallable(AdSource adapter, Context context, String adUnitId, View adView, Activity activity, int selector) {
        this.selector = selector;
        this.adapter = adapter;
        this.context = context;
        this.adUnitId = adUnitId;
        this.adView = adView;
        this.activity = activity;
    }

    @Override
    public final Object call() throws AdLoadException, AdRequestException {
        // Selector 0 casts the adapter to i03 and calls c. Every other value casts it to m03 and
        // calls e, so the adapter passed in must match the selector or the cast fails.
        switch (this.selector) {
            case 0:
                AdSource adSource = this.adapter;
                return ((ads_mobile_sdk.i03) adSource).c(this.context, this.adUnitId, this.adView, this.activity);
            default:
                AdSource source = this.adapter;
                return ((ads_mobile_sdk.m03) source).e(this.context, this.adUnitId, this.adView, this.activity);
        }
    }
}
