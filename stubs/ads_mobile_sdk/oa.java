// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.List;

public class oa extends zs0 {
    public List a = ti2.e;

    public static <T> T o(oa m) {
        return (T) m.a;
    }

    public static void p(oa m, Object list) {
        m.a = (List) list;
    }
}
