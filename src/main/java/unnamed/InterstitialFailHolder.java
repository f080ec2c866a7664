/*
 * Holds a final reference to one InterstitialAdHolder, set at construction.
 */
package unnamed;

public final class InterstitialFailHolder {
    public final InterstitialAdHolder ad;

    public InterstitialFailHolder(InterstitialAdHolder ad) {
        this.ad = ad;
    }
}
