package unnamed;

import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter over items; a subclass makes the row views. refresh() redraws the list after
 * items is replaced.
 */
public abstract class ItemListAdapter extends BaseAdapter {
    public ArrayList items = new ArrayList();

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public final void refresh() {
        notifyDataSetChanged();
    }
}
