// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class h2 {
    public final int a;
    public final int b;
    public final boolean c;

    public h2(int a, int b, boolean c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
