// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class s0 {
    public final String a;
    public final String b;
    public final Object c;

    public s0(String a, String b, Object c, Object continuation) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
