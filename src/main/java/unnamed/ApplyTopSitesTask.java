package unnamed;

import android.view.inputmethod.InputMethodManager;

import com.example.search.SearchActivity;

/**
 * Search screen follow-ups: kind 0 shows freshly parsed hot sites in the top sites card, kind 1
 * (opened from the guide) brings up the keyboard on the search field.
 */
public final class ApplyTopSitesTask implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public ApplyTopSitesTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SearchActivity activity = this.activity;
        if (activity.isFinishing()) {
            return;
        }
        if (this.kind == 0) {
            FolderConfigAdapter adapter = activity.hotSiteAdapter;
            if (adapter != null) {
                adapter.items = activity.hotSites;
                adapter.notifyDataSetChanged();
            }
            return;
        }
        if (activity.searchInput != null) {
            activity.searchInput.requestFocus();
            ((InputMethodManager) activity.getSystemService("input_method")).showSoftInput(activity.searchInput, 0);
        }
    }
}
