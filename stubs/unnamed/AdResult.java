// Stand-in for the Google Mobile Ads SDK's ad show result (com.google.android.gms:play-services-ads) under a plain name.
package unnamed;

public final class AdResult {
}
