package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Fades in the divider under the app library's search bar as the list scrolls, fully shown once
 * it has scrolled by spacing.
 */
public final class LibraryItemSpacing extends BaseScrollListener {
    public final AppLibraryView libraryView;
    public final float spacing;
    public int scrolled;

    public LibraryItemSpacing(AppLibraryView libraryView, float spacing) {
        this.libraryView = libraryView;
        this.spacing = spacing;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        this.scrolled = recyclerView.canScrollVertically(-1) ? Math.max(0, this.scrolled + dy) : 0;
        if (this.libraryView.searchDivider != null) {
            this.libraryView.searchDivider.setAlpha(Math.min(1.0f, this.scrolled / this.spacing));
        }
    }
}
