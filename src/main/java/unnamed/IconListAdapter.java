/*
 * Shows each element of a list as a plain TextView row in a RecyclerView. The activity is the
 * context for new rows.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.iconlib.edit.studio.MainActivity;
import java.util.List;

public final class IconListAdapter extends RecyclerView.Adapter<IconListAdapter.Holder> {
    public final MainActivity activity;
    public final List items;

    public IconListAdapter(MainActivity activity, List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // The list is held by reference, so outside changes show only after the adapter is
        // notified.
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(activity));
    }

    /**
     * String.valueOf turns a null element into the text "null" instead of throwing.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(items.get(position)));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
