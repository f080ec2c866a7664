// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class ug {
    public Object a;

    public final void setAdEventCallback(Object callback) {
        a = callback;
    }
}
