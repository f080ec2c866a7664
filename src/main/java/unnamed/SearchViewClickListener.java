/*
 * Click listener for a SearchView whose action depends on mode. Mode 0 calls searchView.k(). Any
 * other mode calls k() on searchView.o, but only while the transition state B is neither HIDDEN
 * nor HIDING.
 */
package unnamed;

import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewClickListener implements View.OnClickListener {
    public final int mode;
    public final SearchView searchView;

    public SearchViewClickListener(SearchView searchView, int i) {
        this.mode = i;
        this.searchView = searchView;
    }

    @Override
    public final void onClick(View view) {
        SearchView searchView = this.searchView;
        switch (this.mode) {
            case 0:
                int i = SearchView.D;
                searchView.k();
                break;
            default:
                int i2 = SearchView.D;
                // Clicks that arrive while the view is hidden or still hiding do nothing.
                if (!searchView.B.equals(SearchTransitionState.HIDDEN) && !searchView.B.equals(SearchTransitionState.HIDING)) {
                    searchView.o.k();
                    break;
                }
                break;
        }
    }
}
