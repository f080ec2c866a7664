// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class rs0 {
    public final int a;
    public final String b;
    public final String c;

    public rs0(int a, String b, String c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
