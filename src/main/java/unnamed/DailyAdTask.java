package unnamed;

/**
 * The daily interstitial ad's reset: it returns its holder to the unloaded state.
 */
public final class DailyAdTask {
    public InterstitialAdHolder holder;
}
