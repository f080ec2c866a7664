// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class ll1 {
    public final Object a;

    public ll1(Object a) {
        this.a = a;
    }
}
