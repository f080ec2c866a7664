package unnamed;

import android.view.View;
import android.widget.AdapterView;

/**
 * A long press on an app of the draggable grid is left to the grid, which starts moving the app.
 */
public final class ItemLongClickHandler implements AdapterView.OnItemLongClickListener {
    @Override
    public final boolean onItemLongClick(AdapterView parent, View view, int position, long id) {
        return false;
    }
}
