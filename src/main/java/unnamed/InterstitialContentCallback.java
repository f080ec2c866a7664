package unnamed;

/**
 * Full-screen content callback of an interstitial slot.
 */
public final class InterstitialContentCallback {
    public final InterstitialAdHolder holder;

    public InterstitialContentCallback(InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
