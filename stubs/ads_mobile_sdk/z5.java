// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class z5 extends zs0 {
    public int a;
    public int b;

    public static int o(z5 m) {
        return m.a;
    }

    public static void p(int bits, z5 m) {
        m.a = bits;
    }

    public static void t(int type, z5 m) {
        m.b = type;
    }
}
