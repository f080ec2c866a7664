// Stand-in for the Google Mobile Ads SDK's ad configuration JSON (com.google.android.gms:play-services-ads).
package unnamed;

public interface AdConfig {
    JsonValue get(String key);
}
