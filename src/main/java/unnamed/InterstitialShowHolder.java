/*
 * Keeps a single InterstitialAdHolder reference, final once constructed.
 */
package unnamed;

public final class InterstitialShowHolder {
    public final InterstitialAdHolder ad;

    public InterstitialShowHolder(InterstitialAdHolder ad) {
        this.ad = ad;
    }
}
