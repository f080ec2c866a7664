// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class nl0 extends zs0 {
    public int a;
    public int b;

    public static int o(nl0 m) {
        return m.a;
    }

    public static void p(nl0 m, int bits) {
        m.a = bits;
    }

    public static void s(nl0 m, int payload) {
        m.b = payload;
    }
}
