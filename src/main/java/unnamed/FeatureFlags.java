package unnamed;

import android.view.View;

/**
 * Build-time switches of the home screen, and the base of the launcher activity that can show the
 * sidebar overlay.
 */
public abstract class FeatureFlags extends WorkspaceController {
    public static final boolean USE_CLIP_PATH = true;
    public static final boolean enabled = false;
    public static final boolean hasSlidingMenu = true;
    public static final boolean sideMenuEnabled = true;
    public static final boolean slidingEnabled = true;
    public static final boolean slidingMenuEnabled = true;
    public SidebarOverlay overlay;

    public final void hide() {
        if (this.overlay != null && this.overlay.overlayView != null) {
            this.overlay.overlayView.setVisibility(View.GONE);
        }
    }
}
