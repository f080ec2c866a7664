/*
 * Plain holder of the interstitial ad holder that a show callback works with; it has no behaviour
 * of its own.
 */
package unnamed;

public final class PrimaryAdShowCallback {
    public InterstitialAdHolder holder;
}
