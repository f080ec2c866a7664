// Stand-in for AppCompat MenuAdapter (androidx.appcompat:appcompat) under a plain name.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

public class MenuItemsAdapter extends BaseAdapter {
    public final MenuModel menu;

    public MenuItemsAdapter(MenuModel menu) {
        this.menu = menu;
    }

    @Override
    public int getCount() {
        // Always zero here; AppCompat counts the menu's items.
        return 0;
    }

    @Override
    public MenuItemData getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return convertView;
    }
}
