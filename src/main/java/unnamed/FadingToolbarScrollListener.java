package unnamed;

import android.graphics.Rect;
import android.view.View;

/**
 * Fades the strip above a list in as the list scrolls: fully shown once the list has scrolled
 * by the strip's height.
 */
public final class FadingToolbarScrollListener extends ToolbarAlphaScrollListener {
    public final View mStripContainer;
    public float mProgressiveStartHeight;

    public FadingToolbarScrollListener(View stripContainer) {
        this.mStripContainer = stripContainer;
    }

    @Override
    public final void updateBounds(Rect rect) {
        this.mProgressiveStartHeight = Math.max(1, rect.height());
    }
}
