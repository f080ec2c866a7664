package unnamed;

/**
 * A second banner slot; like AdViewHolder it holds the ad view that requests are sent to.
 */
public final class AdViewController {
    public AdViewHolder.BannerView adView;
}
