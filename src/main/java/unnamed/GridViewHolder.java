package unnamed;

import android.view.View;

/**
 * The grid size row of the folder settings list, with its bound section.
 */
public final class GridViewHolder extends ConfigViewHolder {
    public SectionGridBinding binding;

    public GridViewHolder(View itemView) {
        super(itemView);
    }
}
