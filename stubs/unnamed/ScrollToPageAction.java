// Stand-in for Compose foundation's pager scroll-to-page block (androidx.compose.foundation:foundation), under a plain name.
package unnamed;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import kotlin.jvm.functions.Function2;

public final class ScrollToPageAction implements Function2<Object, Object, Object> {
    public final SliderController state;
    public final int page;

    public ScrollToPageAction(SliderController state, int page, Object continuation) {
        this.state = state;
        this.page = page;
    }

    /**
     * Writes the page and a zero offset straight away, with no scroll mutex as in Compose's
     * PagerState.scrollToPage.
     */
    @Override
    public Object invoke(Object scope, Object continuation) {
        ((ParcelableSnapshotMutableIntState) state.positions.page).l(page);
        ((ParcelableSnapshotMutableIntState) state.positions.offset).l(0);
        return UnitValue.INSTANCE;
    }
}
