// Stand-in for a Google Mobile Ads SDK flag configuration (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public interface FlagConfig {
}
