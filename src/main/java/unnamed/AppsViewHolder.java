package unnamed;

import android.view.View;

/**
 * View holder of every row kind in the app drawer grid.
 */
public final class AppsViewHolder extends androidx.recyclerview.widget.o {
    public AppsViewHolder(View itemView) {
        super(itemView);
    }
}
