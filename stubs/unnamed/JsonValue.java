// Stand-in for the Google Mobile Ads SDK's JSON value (com.google.android.gms:play-services-ads).
package unnamed;

public final class JsonValue {
    public final Object value;

    public JsonValue(Object value) {
        this.value = value;
    }

    public int asInt() {
        return ((Number) this.value).intValue();
    }

    public boolean asBoolean() {
        return (Boolean) this.value;
    }
}
