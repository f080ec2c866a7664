/*
 * Click handler for one adapter row: it records that row as the adapter's selection, then reports
 * the position to the adapter's item callback if one is set.
 */
package unnamed;

import android.view.View;

public final class PositionClickHandler implements View.OnClickListener {
    public final FreeStyleAdapter adapter;
    public final int position;
    public final int kind;

    public PositionClickHandler(FreeStyleAdapter adapter, int position, int kind) {
        this.adapter = adapter;
        this.position = position;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // The selection is stored even when no callback is set.
        adapter.selectedIndex = position;
        ItemClickCallback callback = adapter.clickListener;
        if (callback != null) {
            callback.onItemClick(position);
        }
    }
}
