/*
 * Wraps an item view and keeps a mutable IconItem reference set by its users.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder3 extends androidx.recyclerview.widget.o {
    public IconItem item;

    public ItemViewHolder3(View itemView) {
        super(itemView);
    }
}
