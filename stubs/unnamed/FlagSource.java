// Stand-in for a Google Mobile Ads SDK flag value source (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public interface FlagSource {
}
