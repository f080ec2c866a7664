package unnamed;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * A banner ad slot. No ad network is linked, so a request never fills: the banner stays empty and
 * its status reads "fail".
 */
public final class AdViewHolder {
    public final BannerView adView;

    public AdViewHolder(Context context) {
        this.adView = new BannerView(context);
    }

    public static final class BannerView extends FrameLayout {
        public String status = "none";

        public BannerView(Context context) {
            super(context);
        }

        public void requestAd(Object request) {
            this.status = "fail";
        }
    }
}
