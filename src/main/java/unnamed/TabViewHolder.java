package unnamed;

import android.view.View;

/**
 * Tab strip row of the folder settings list.
 */
public final class TabViewHolder extends ConfigViewHolder {
    public TabLayoutBinding binding;

    public TabViewHolder(View itemView) {
        super(itemView);
    }
}
