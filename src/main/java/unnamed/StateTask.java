/*
 * Abstract base carrying only a mutable reference to its owning interstitial ad holder.
 */
package unnamed;

public abstract class StateTask {
    public InterstitialAdHolder owner;
}
