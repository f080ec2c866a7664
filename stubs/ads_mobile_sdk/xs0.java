// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class xs0 {
    public zs0 b;

    public xs0(zs0 b) {
        this.b = b;
    }

    public final void b() {
    }
}
