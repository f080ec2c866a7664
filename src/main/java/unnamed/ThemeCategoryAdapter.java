/*
 * List adapter of theme categories. names sets the row count, titles and row tags, and imageUrls
 * supplies pictures loaded through Glide. The caller must set all four fields before the list asks
 * for rows; none is set in this class.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.model.x.launcher.R;

public final class ThemeCategoryAdapter extends BaseAdapter {
    public String[] imageUrls;
    public String[] names;
    public Context context;
    public LayoutInflater inflater;

    @Override
    public int getCount() {
        return names.length;
    }

    @Override
    public Object getItem(int position) {
        return names[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is; only a missing row is inflated from category_item.
        View view = convertView != null ? convertView : inflater.inflate(R.layout.category_item, parent, false);
        ((TextView) view.findViewById(R.id.title)).setText(names[position]);
        // imageUrls may be shorter than names. Rows beyond its end start no image load.
        if (position < imageUrls.length) {
            Glide.with(context).t(imageUrls[position]).P((ImageView) view.findViewById(R.id.image));
        }
        // The row's tag holds its category name, so it can be read back from the view.
        view.setTag(names[position]);
        return view;
    }
}
