package unnamed;

import com.model.x.launcher.R;

/**
 * How one page indicator dot looks: its image for light and for dark wallpapers, its scale and
 * alpha when current and when not, and whether it is shown. A page with its own icon names it for
 * both wallpapers.
 */
public final class MarkerResources {
    public final int activeDrawable;
    public final int activeBlackDrawable;
    public final boolean hasCustomImage;
    public int lightIconRes;
    public int darkIconRes;
    public float activeScale = 1.0f;
    public float inactiveScale = 0.5f;
    public float activeAlpha = 1.0f;
    public float inactiveAlpha = 0.5f;
    public boolean visible = true;

    public MarkerResources() {
        this(R.drawable.ic_pageindicator_current, R.drawable.ic_pageindicator_current_night, false);
    }

    public MarkerResources(int activeDrawable, int activeBlackDrawable, boolean hasCustomImage) {
        this.activeDrawable = activeDrawable;
        this.activeBlackDrawable = activeBlackDrawable;
        this.hasCustomImage = hasCustomImage;
        this.lightIconRes = activeDrawable;
        this.darkIconRes = activeBlackDrawable;
    }
}
