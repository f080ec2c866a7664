// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import com.google.android.gms.ads.mediation.rtb.RtbAdapter;

public class nu2 {
    public final RtbAdapter a;

    public nu2(RtbAdapter a) {
        this.a = a;
    }
}
