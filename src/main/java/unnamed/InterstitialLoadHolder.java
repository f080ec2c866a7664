/*
 * Wraps one InterstitialAdHolder in a final field fixed at construction.
 */
package unnamed;

public final class InterstitialLoadHolder {
    public final InterstitialAdHolder ad;

    public InterstitialLoadHolder(InterstitialAdHolder ad) {
        this.ad = ad;
    }
}
