// Stand-in for a Google Mobile Ads SDK internal loader type (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public interface AdSource {
}
