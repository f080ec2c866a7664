// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class dd3 {
    public final Object a;
    public final long b;
    public final Object c;

    public dd3(Object a, long b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
