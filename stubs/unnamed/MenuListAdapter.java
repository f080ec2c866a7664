// Stand-in for AppCompat ListMenuPresenter.MenuAdapter (androidx.appcompat:appcompat) under a plain name; it lists no items.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public class MenuListAdapter extends BaseAdapter {
    public final ListPresenter presenter;
    public final ArrayList<MenuItemData> items = new ArrayList<>();

    public MenuListAdapter(ListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public MenuItemData getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Returns the recycled view unbound, possibly null; AppCompat inflates and binds an item
        // view.
        return convertView;
    }
}
