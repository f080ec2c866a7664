/*
 * Backs a spinner drop-down with a plain List of DropDownMenuItem objects, drawing each row as a
 * TextView with the item's title and a leading icon.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class SpinnerAdapter extends SpinnerListAdapter {
    public final Context context;
    /**
     * The list is untyped, but getView casts each element to DropDownMenuItem, so any other
     * element type throws ClassCastException when its row is drawn.
     */
    public final List items;

    public SpinnerAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids stay stable only while the list order does not
        // change.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView;
        // A recycled TextView is reused as it is; only fresh views get padding, gravity and
        // drawable padding.
        if (convertView instanceof TextView) {
            textView = (TextView) convertView;
        } else {
            textView = new TextView(this.context);
            // 12dp in pixels, e.g. 36 on a density-3 screen; the end padding is twice that.
            int padding = (int) (this.context.getResources().getDisplayMetrics().density * 12.0f);
            textView.setPadding(padding, padding, padding * 2, padding);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setCompoundDrawablePadding(padding);
        }
        DropDownMenuItem item = (DropDownMenuItem) this.items.get(position);
        textView.setText(item.title);
        // The relative variant puts the icon on the start side, which flips in right-to-left
        // layouts; item.icon is a drawable resource id, and 0 shows none.
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, 0, 0, 0);
        return textView;
    }
}
