package unnamed;

/**
 * Load listener of an interstitial slot: a loaded ad is handed to adHolder.
 */
public class AdLoadListener implements AdEventListener {
    public final InterstitialAdHolder adHolder;

    public AdLoadListener(InterstitialAdHolder adHolder) {
        this.adHolder = adHolder;
    }
}
