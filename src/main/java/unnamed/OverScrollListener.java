package unnamed;

import com.example.search.SearchActivity;

/**
 * Pulls past a search list's edges: opens the keyboard at the top and resets the search at the
 * bottom, for moves longer than twice touchSlop.
 */
public class OverScrollListener extends RecyclerOverHandler {
    public SearchActivity activity;
}
