/*
 * Loads an ad mediation adapter by class name through reflection and wraps it in one of three
 * wrapper types. The wrapper is chosen by the interfaces the instance implements. Returns null
 * when the class can't be built or fits no wrapper.
 */
package unnamed;

import com.google.android.gms.ads.mediation.Adapter;
import com.google.android.gms.ads.mediation.MediationAdapter;
import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public final class AdapterLoader {
    /** Instantiates an adapter by class name; bits of {@code i} mark parameters left at their defaults. */
    public static Object loadAdapter$default(AdapterLoader adapterLoader, String str, boolean z, ads_mobile_sdk.dr2 requestParams, int i) {
        if ((i & 2) != 0) {
            z = false;
        }
        if ((i & 8) != 0) {
            requestParams = ads_mobile_sdk.dr2.UNKNOWN;
        }
        boolean z2 = (i & 4) == 0;
        // These getClass calls throw NullPointerException for a null argument before the try, so
        // that error is not turned into null.
        adapterLoader.getClass();
        str.getClass();
        requestParams.getClass();
        try {
            // Any failure here, such as an unknown class or no public no-arg constructor, ends in
            // the catch and returns null.
            Object newInstance = Class.forName(str).getDeclaredConstructor(null).newInstance(null);
            if (z) {
                if (newInstance instanceof RtbAdapter) {
                    return new ads_mobile_sdk.nu2((RtbAdapter) newInstance);
                }
                return null;
            }
            // This branch runs only when the request format matches one of the banner,
            // interstitial or native interfaces and z2 is false. z2 is false only when bit 4 of i
            // is set. For example, i = 8 gives UNKNOWN params and z2 true, so the check falls
            // through to Adapter.
            if ((newInstance instanceof MediationAdapter) && (((requestParams == ads_mobile_sdk.dr2.BANNER && (newInstance instanceof MediationBannerAdapter)) || ((requestParams == ads_mobile_sdk.dr2.INTERSTITIAL && (newInstance instanceof MediationInterstitialAdapter)) || (requestParams == ads_mobile_sdk.dr2.NATIVE && (newInstance instanceof MediationNativeAdapter)))) && !z2)) {
                return new ads_mobile_sdk.z12((MediationAdapter) newInstance);
            }
            if (newInstance instanceof Adapter) {
                return new ads_mobile_sdk.ll1((Adapter) newInstance);
            }
            return null;
        } catch (Exception unused) {
            return null;
        }
    }
}
