// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class mi1 extends zs0 {
    public int a;
    public oq b;
    public oq c;

    public static int o(mi1 m) {
        return m.a;
    }

    public static void p(mi1 m, int bits) {
        m.a = bits;
    }

    public static void q(mi1 m, oq callback) {
        m.b = callback;
    }

    public static void r(mi1 m, oq subscriber) {
        m.c = subscriber;
    }
}
