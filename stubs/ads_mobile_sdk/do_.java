// Stand-in for the Google Mobile Ads SDK (obfuscated ads_mobile_sdk classes).
package ads_mobile_sdk;

public class do_ {
    public final Object q;
    public final Object j = null;
    public final Object o = null;

    public do_(Object q) {
        this.q = q;
    }

    public final Object a(String key, Object defaultValue, Object type) {
        return defaultValue;
    }
}
