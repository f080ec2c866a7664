/*
 * Binds the auto-scroll touch listener to a ScrollView: scrolling is allowed only while the view
 * can still scroll vertically in that direction.
 */
package unnamed;

import android.widget.ScrollView;

public final class ScrollViewAutoScroller extends AutoScrollTouchListener {
    public final ScrollView scrollView;

    public ScrollViewAutoScroller(ScrollView scrollView) {
        super(scrollView);
        this.scrollView = scrollView;
    }

    @Override
    public final boolean canScroll(int direction) {
        return this.scrollView.canScrollVertically(direction);
    }

    @Override
    public final void performScroll(int dx, int dy) {
        // Only the vertical step is applied; dx is dropped.
        this.scrollView.scrollBy(0, dy);
    }
}
