package unnamed;

import android.view.View;

/**
 * Row of the super folder settings that pages through the folder's layouts.
 */
public final class PagerViewHolder extends ConfigViewHolder {
    public ViewPagerBinding binding;

    public PagerViewHolder(View itemView) {
        super(itemView);
    }
}
