// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.HashMap;
import java.util.Map;

public class z1 {
    public static final Map b = new HashMap();

    public static Map a() {
        return b;
    }
}
