package unnamed;

import android.view.View;

/**
 * Holder of a section header row in the app list.
 */
public final class HeaderViewHolder extends androidx.recyclerview.widget.o {
    public HeaderViewHolder(View view) {
        super(view);
    }
}
