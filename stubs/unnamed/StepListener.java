// Stand-in for the Google Mobile Ads SDK step listener (com.google.android.gms:play-services-ads), under a plain name.
package unnamed;

public interface StepListener {
}
