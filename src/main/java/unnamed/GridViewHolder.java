package unnamed;

import android.view.View;

/**
 * Adds nothing to BaseItemHolder beyond being a distinct holder type.
 */
public final class GridViewHolder extends BaseItemHolder {
    public GridViewHolder(View itemView) {
        super(itemView);
    }
}
