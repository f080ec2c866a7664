// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class ir2 {
    public final byte[] a;

    public ir2(byte[] a) {
        this.a = a;
    }
}
