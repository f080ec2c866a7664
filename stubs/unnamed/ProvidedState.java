// Stand-in for a Google Mobile Ads SDK component (com.google.android.libraries.ads.mobile.sdk), under a plain name.
package unnamed;

public final class ProvidedState {
}
