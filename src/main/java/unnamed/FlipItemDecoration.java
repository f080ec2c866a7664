/*
 * Item decoration with no overrides, so it adds no offsets and draws nothing.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FlipItemDecoration extends RecyclerView.ItemDecoration {
}
