/*
 * Single-method interface that loads an ad from a context, config and request.
 */
package unnamed;

import android.content.Context;

import ads_mobile_sdk.ia;

public interface AdLoader2 {
    Object loadAd(Context context, ia config, AdRequest adRequest);
}
