// Stand-in for Google Mobile Ads SDK internals (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public interface AdsServiceInterface {
}
