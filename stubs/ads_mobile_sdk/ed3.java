// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.WeakHashMap;

public class ed3 {
    public static final WeakHashMap a = new WeakHashMap();
}
