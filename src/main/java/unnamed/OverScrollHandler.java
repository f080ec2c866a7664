package unnamed;

import com.example.search.SearchActivity;

/**
 * The over-scroll handler of the search screen's scroll view.
 */
public final class OverScrollHandler extends OverScrollListener {
    public OverScrollHandler(SearchActivity activity, float touchSlop) {
        this.activity = activity;
        this.owner = activity;
        this.touchSlop = touchSlop;
    }
}
