/*
 * Recycler view holder with a thumbnail field that the constructor does not set, so it stays null
 * until something assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public final class ThumbnailViewHolder extends androidx.recyclerview.widget.o {
    public ImageView thumbnail;

    public ThumbnailViewHolder(View view) {
        super(view);
    }
}
