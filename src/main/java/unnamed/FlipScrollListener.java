/*
 * On each scroll-state change, once the pager is idle it takes the snapper's current page and dims
 * every indicator dot except the one for that page.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FlipScrollListener extends BaseScrollListener {
    public final FlipWidget widget;
    public final PageSnapper snapper;

    public FlipScrollListener(FlipWidget widget, PageSnapper snapper) {
        this.widget = widget;
        this.snapper = snapper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView's idle state, so the dots change only after scrolling settles.
        if (newState == 0) {
            int page = this.snapper.currentPage();
            for (int i = 0; i < this.widget.indicatorLayout.getChildCount(); i++) {
                // e.g. with page 2 of four dots, dot 2 gets alpha 1 and dots 0, 1 and 3 get 0.4.
                this.widget.indicatorLayout.getChildAt(i).setAlpha(i == page ? 1.0f : 0.4f);
            }
        }
    }
}
