// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class sd3 {
    public final Object a;

    public sd3(Object a, Object continuation) {
        this.a = a;
    }
}
