/*
 * A RecyclerView item decoration that only keeps the list reference it was given.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public final class ItemListHelper extends RecyclerView.ItemDecoration {
    public final ArrayList items;

    public ItemListHelper(ArrayList items) {
        this.items = items;
    }
}
