package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the app library's folder grid: every column gets the same share of the side padding, so
 * the outer columns keep the same gap to the edges as between columns.
 */
public final class LibraryScrollHandler extends RecyclerView.ItemDecoration {
    public final AppLibraryView libraryView;
    public final GridLayoutManager manager;

    public LibraryScrollHandler(AppLibraryView libraryView, GridLayoutManager manager) {
        this.libraryView = libraryView;
        this.manager = manager;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerState state) {
        int spans = this.manager.F;
        int position = RecyclerView.R(view);
        int gap = parent.getPaddingLeft();
        int column = position < 0 ? 0 : position % spans;
        outRect.set(gap - column * gap / spans, 0, (column + 1) * gap / spans, gap);
    }
}
