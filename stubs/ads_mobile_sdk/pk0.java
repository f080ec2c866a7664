// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class pk0 {
    public final String a;
    public final int b;

    public pk0(String a, int b) {
        this.a = a;
        this.b = b;
    }
}
