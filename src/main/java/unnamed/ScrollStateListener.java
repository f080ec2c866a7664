/*
 * Once the list comes to rest, asks the snap helper to snap, then tints the indicator dot matching
 * the snapped item and clears the tint from the others.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jallevia.widget.ParallaxWallpaperDisplayWidgetView;

public final class ScrollStateListener extends BaseScrollListener {
    public final ParallaxWallpaperDisplayWidgetView widgetView;
    public final SnapHelperCompat snapHelper;

    public ScrollStateListener(ParallaxWallpaperDisplayWidgetView widgetView, SnapHelperCompat snapHelper) {
        this.widgetView = widgetView;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Dragging and settling states are ignored, so the dots change only after scrolling stops.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        this.snapHelper.snap();
        View snapView = this.snapHelper.findSnapView();
        // With no snap view the position is -1, which matches no index, so every dot is cleared.
        int position = snapView == null ? -1 : RecyclerView.R(snapView);
        for (int i = 0; i < this.widgetView.pageIndicator.getChildCount(); i++) {
            // Each indicator child is cast to ImageView, so the indicator must contain only image
            // views.
            ImageView dot = (ImageView) this.widgetView.pageIndicator.getChildAt(i);
            if (i == position) {
                dot.setColorFilter(-12503585);
            } else {
                dot.clearColorFilter();
            }
        }
    }
}
