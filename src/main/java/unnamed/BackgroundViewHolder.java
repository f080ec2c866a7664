package unnamed;

import android.view.View;

/**
 * A background row of the folder settings list, with its bound section.
 */
public final class BackgroundViewHolder extends ConfigViewHolder {
    public SectionBackgroundBinding binding;

    public BackgroundViewHolder(View itemView) {
        super(itemView);
    }
}
