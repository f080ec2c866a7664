// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class jt1 {
    public static void a(jt1 target, String value) {
    }
}
