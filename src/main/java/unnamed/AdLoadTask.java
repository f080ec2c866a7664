package unnamed;

/**
 * Work scheduled for one interstitial slot, such as tearing down its shown ad.
 */
public final class AdLoadTask {
    public final InterstitialAdHolder holder;

    public AdLoadTask(InterstitialAdHolder holder) {
        this.holder = holder;
    }
}
