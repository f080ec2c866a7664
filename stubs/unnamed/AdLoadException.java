// Stand-in for a Google Mobile Ads SDK internal exception (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public class AdLoadException extends Exception {
}
