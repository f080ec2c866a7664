// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

import java.util.List;

public class e6 extends zs0 {
    public int a;
    public long b;
    public List c = ti2.e;

    public static int o(e6 m) {
        return m.a;
    }

    public static <T extends List> T p(e6 m) {
        return (T) m.c;
    }

    public static void q(e6 m, int bits) {
        m.a = bits;
    }

    public static void r(e6 m, long timestampMicros) {
        m.b = timestampMicros;
    }

    public static void s(e6 m, Object items) {
        m.c = (List) items;
    }
}
