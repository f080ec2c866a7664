// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

public class g1 extends zs0 {
    public final Map a = new HashMap();

    public static Map p(g1 m) {
        return m.a;
    }
}
