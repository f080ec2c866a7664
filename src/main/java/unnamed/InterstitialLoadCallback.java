package unnamed;

/**
 * Load callback of an interstitial: the slot it fills and the ad manager that requested it.
 */
public final class InterstitialLoadCallback {
    public final InterstitialAdHolder holder;
    public final AdManager manager;

    public InterstitialLoadCallback(InterstitialAdHolder holder, AdManager manager) {
        this.holder = holder;
        this.manager = manager;
    }
}
