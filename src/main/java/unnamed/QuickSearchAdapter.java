/*
 * Grid adapter for quick app search. items starts as the very list passed in, and showRecentApps
 * swaps it for the 12 most recently installed apps. getView builds each cell in code: a vertical
 * layout holding a 48 dp icon and a one-line, ellipsized label, reused through convertView. Each
 * cell carries its AppInfo as its tag.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jallevia.launcher.QuickAppSearch;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public final class QuickSearchAdapter extends BaseAdapter {
    public final QuickAppSearch quickSearch;
    public final ArrayList allItems;
    public final Context context;
    /**
     * Shares the same list object as allItems until showRecentApps puts a fresh copy here.
     */
    public ArrayList items;

    public QuickSearchAdapter(QuickAppSearch quickSearch, ArrayList allItems, Context context) {
        this.quickSearch = quickSearch;
        this.allItems = allItems;
        this.context = context;
        this.items = allItems;
    }

    public void showRecentApps() {
        // Sorts a copy so that allItems keeps its order.
        ArrayList recent = new ArrayList(this.allItems);
        // Newest install first. Long.compare avoids the overflow a subtraction could cause, and
        // the cast requires every element to be an AppInfo.
        Collections.sort(recent, (Comparator<AppInfo>) (a, b) -> Long.compare(b.firstInstallTime, a.firstInstallTime));
        // Takes the first 12, or fewer when the list is shorter. For example 5 apps keep all 5 and
        // 30 apps keep 12. The sublist is copied into its own list.
        this.items = new ArrayList(recent.subList(0, Math.min(recent.size(), 12)));
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null item list counts as empty.
        return this.items == null ? 0 : this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids change when items is replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout cell;
        // Only a LinearLayout is reused; the code below expects the ImageView at child 0 and the
        // TextView at child 1.
        if (convertView instanceof LinearLayout) {
            cell = (LinearLayout) convertView;
        } else {
            // Sizes are in dp and are converted with the screen density. At density 2.0 the 6 dp
            // padding is 12 px and the 48 dp icon is 96 px.
            float density = this.context.getResources().getDisplayMetrics().density;
            cell = new LinearLayout(this.context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);
            int padding = (int) (density * 6.0f);
            cell.setPadding(padding, padding, padding, padding);
            int iconSize = (int) (density * 48.0f);
            cell.addView(new ImageView(this.context), new LinearLayout.LayoutParams(iconSize, iconSize));
            TextView label = new TextView(this.context);
            label.setSingleLine();
            label.setEllipsize(TextUtils.TruncateAt.END);
            label.setGravity(Gravity.CENTER_HORIZONTAL);
            cell.addView(label, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Every item must be an AppInfo, or this cast throws.
        AppInfo info = (AppInfo) this.items.get(position);
        ((ImageView) cell.getChildAt(0)).setImageBitmap(info.icon);
        ((TextView) cell.getChildAt(1)).setText(info.title);
        // The bound AppInfo is kept as the cell's tag, so it can be read back with getTag.
        cell.setTag(info);
        return cell;
    }
}
