// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class z12 {
    public final Object a;

    public z12(Object a) {
        this.a = a;
    }
}
