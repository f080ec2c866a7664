/*
 * A RecyclerView.ViewHolder that only wraps its item view and caches no child views.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchSuggestionHolder extends RecyclerView.ViewHolder {
    public SearchSuggestionHolder(View itemView) {
        super(itemView);
    }
}
