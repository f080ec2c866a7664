/*
 * Wraps one view, as made by ItemShapeTemplate.getViewHolder.
 */
package unnamed;

import android.view.View;

public final class ItemViewHolder2 {
    public final View itemView;

    public ItemViewHolder2(View itemView) {
        this.itemView = itemView;
    }
}
