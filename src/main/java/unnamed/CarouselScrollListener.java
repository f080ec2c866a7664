/*
 * Scales carousel items and drives a page indicator while a RecyclerView scrolls.
 * onScrollStateChanged shows the FlipWidget's indicatorLayout at full opacity while scrolling is
 * active and fades it out once scrolling stops. onScrolled shrinks each visible child by comparing
 * its bottom edge with its height, then highlights the indicator child whose index matches the
 * snap helper's current view. Both callbacks work on the same indicator layout, reached through
 * the FlipWidget given to the constructor.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CarouselScrollListener extends BaseScrollListener {
    public final PageSnapHelper snapHelper;
    public final FlipWidget flipWidget;

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState)
    {
        FlipWidget flipWidget = this.flipWidget;
        View view = flipWidget.indicatorLayout;
        // State 0 is RecyclerView's idle state. The fade waits 100 ms and then runs for 200 ms.
        // Any other state cancels a pending fade, so it cannot hide the indicator in the middle of
        // a scroll.
        if (newState == 0) {
            view.animate().alpha(0.0F).setDuration(200L).setStartDelay(100L).start();
        }
        else {
            view.animate().cancel();
            view.setAlpha(1.0F);
            flipWidget.indicatorLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int i1, int i2)
    {
        int childCount = recyclerView.getChildCount();

        int min;
        float max;

        for(int ix = 0; ix < childCount; ++ix) {
            View child = recyclerView.getChildAt(ix);
            int bottom = child.getBottom();
            float newScale = Math.min(bottom, child.getHeight()) / (float)Math.max(bottom, child.getHeight());
            // pull ratios near 1 halfway towards 1
            if (newScale > 0.5F && newScale < 1.5F) {
                if (newScale < 1.0F)
                    newScale = Math.abs(1.0F - newScale) / 2.0F + newScale;
                else
                    newScale -= Math.abs(1.0F - newScale) / 2.0F;
            }
            // Example: bottom 300 and height 400 give 0.75, which is pulled to 0.875 and then
            // raised to the 0.9 floor. A child whose bottom equals its height keeps a ratio of 1
            // and a scale of 1.
            max = Math.max(0.9F, Math.min(newScale, 1.0F));
            if (!LauncherUtilities.isApi34OrLater) {
                child.setScaleX(max);
                child.setScaleY(max);
            } else {
                child.setScaleX(max);
                child.setScaleY(max);
            }
        }

        View centeredView = this.snapHelper.findSnapView(recyclerView.getLayoutManager());
        if (centeredView != null) {
            recyclerView.getLayoutManager().getClass();
            max = (float) androidx.recyclerview.widget.k.N(centeredView);
            min = 0;

            while(true) {
                FlipWidget widget = this.flipWidget;
                if (min >= widget.indicatorLayout.getChildCount()) {
                    break;
                }

                // The int index is compared as a float with the number k.N returns for the snap
                // view. That indicator child gets full alpha and every other child gets 0.5.
                widget.indicatorLayout.getChildAt(min).setAlpha((float) min == max ? 1.0F : 0.5F);
                ++min;
            }
        }

    }

    public CarouselScrollListener(FlipWidget flipWidget, PageSnapHelper snapHelper) {
        this.snapHelper = snapHelper;
        this.flipWidget = flipWidget;
    }
}
