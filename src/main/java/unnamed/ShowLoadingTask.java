/*
 * Runnable whose kind picks one of two jobs on the search screen. Kind 0 swaps the hot-word
 * holder's button for its color view and starts the refresh spin animation. Any other kind saves
 * whether recent apps are expanded into the search_setting preferences.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.example.search.SearchActivity;

public final class ShowLoadingTask implements Runnable {
    public final SearchActivity activity;
    public final int kind;

    public ShowLoadingTask(SearchActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SearchActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                BaseItemHolder holder = activity.hotWordHolder;
                // With no hot-word holder yet, nothing is hidden and the spin animator is not
                // started.
                if (holder != null) {
                    holder.button.setVisibility(View.GONE);
                    holder.colorView.setVisibility(View.VISIBLE);
                    activity.refreshSpinAnimator.start();
                }
                return;
            }
            default:
                activity.getApplicationContext().getSharedPreferences("search_setting", Context.MODE_PRIVATE).edit()
                        .putBoolean("recent_app_expand_enable", activity.recentAppsExpanded).apply();
                return;
        }
    }
}
