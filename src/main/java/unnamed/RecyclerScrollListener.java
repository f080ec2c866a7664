/*
 * Scroll listener that hides the search screen's keyboard as soon as the user starts dragging the
 * list; other scroll states and the kind field are ignored.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import com.example.search.SearchActivity;

public final class RecyclerScrollListener extends BaseScrollListener {
    public final int kind;
    public final SearchActivity activity;

    public RecyclerScrollListener(int kind, SearchActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            SearchActivity.hideKeyboard(this.activity);
        }
    }
}
