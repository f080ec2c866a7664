package unnamed;

import android.view.View;

/**
 * Takes a long press so that it does not start a drag of the row below.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    @Override
    public final boolean onLongClick(View view) {
        return true;
    }
}
