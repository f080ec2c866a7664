/*
 * Shows AppInfo items as icon-and-title rows from the recent_apps_item layout and starts an item's
 * intent when its row is clicked. k builds a RecentAppViewHolder and fills its icon and title
 * fields, i reads those fields to bind the item at a position, and b reports how many items there
 * are.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.search.SearchActivity;
import com.model.x.launcher.R;

import java.util.ArrayList;

public final class SearchResultAdapter extends androidx.recyclerview.widget.g {
    public final SearchActivity activity;
    public final ArrayList items;
    public final boolean isLauncherApp;

    public SearchResultAdapter(SearchActivity activity, ArrayList items, boolean isLauncherApp) {
        this.activity = activity;
        this.items = items;
        this.isLauncherApp = isLauncherApp;
    }

    @Override
    public final int b() {
        // A null list counts as empty and gives 0.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public final void i(androidx.recyclerview.widget.o holder, int position) {
        RecentAppViewHolder viewHolder = (RecentAppViewHolder) holder;
        AppInfo info = (AppInfo) this.items.get(position);
        viewHolder.icon.setImageBitmap(info.icon);
        viewHolder.title.setText(info.title);
        viewHolder.a.setOnClickListener(view -> {
            // Items without an intent ignore clicks; any exception from startActivity, such as no
            // activity matching the intent, is swallowed so one bad entry cannot crash the screen.
            if (info.intent != null) {
                try {
                    this.activity.startActivity(info.intent);
                } catch (Exception ignored) {
                }
            }
        });
    }

    @Override
    public final androidx.recyclerview.widget.o k(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.activity).inflate(R.layout.recent_apps_item, parent, false);
        RecentAppViewHolder viewHolder = new RecentAppViewHolder(view);
        viewHolder.icon = (ImageView) view.findViewById(R.id.recent_app_icon);
        viewHolder.title = (TextView) view.findViewById(R.id.recent_app_title);
        return viewHolder;
    }
}
