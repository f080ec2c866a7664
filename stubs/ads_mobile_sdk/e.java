// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.Map;

public class e {
    public final Map a;

    public e(Map a) {
        this.a = a;
    }
}
