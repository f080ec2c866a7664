// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Map;

public class gk1 {
    public final Map a;

    public gk1(Map a) {
        this.a = a;
    }
}
