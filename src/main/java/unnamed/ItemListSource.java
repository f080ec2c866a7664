/*
 * Interface for a positioned list of items with views, holders and a loading flag, plus optional
 * icon support.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

public interface ItemListSource {
    int getCount();

    int getSize();

    void setPosition(int position);

    int getPosition();

    ItemViewHolder2 getViewHolder(int position);

    View getItem(int position);

    void clearItems();

    void setItems(ArrayList items);

    void setLoading(boolean loading);

    /**
     * Zero means no icon; implementers override this to return an image resource id.
     */
    default int getIconResId() {
        return 0;
    }

    /**
     * With id zero the view's current image is left untouched.
     */
    default void setIconIfPresent(ImageView view) {
        if (getIconResId() != 0) {
            view.setImageResource(getIconResId());
        }
    }
}
