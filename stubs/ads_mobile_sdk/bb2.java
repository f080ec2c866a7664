// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class bb2 extends zs0 {
    public int a;
    public boolean b;
    public int c;
    public int d;

    public static int o(bb2 m) {
        return m.a;
    }

    public static void p(bb2 m, int bits) {
        m.a = bits;
    }

    public static void q(bb2 m, boolean flag) {
        m.b = flag;
    }

    public static void r(bb2 m, int source) {
        m.c = source;
    }

    public static void u(bb2 m, int level) {
        m.d = level;
    }
}
