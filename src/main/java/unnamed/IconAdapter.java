/*
 * RecyclerView adapter that shows each IconConfig title in a plain TextView built with the
 * activity as context, and gives every row a long-click listener.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.iconlib.edit.studio.HomeActivity;
import com.iconlib.edit.studio.bean.IconConfig;
import java.util.List;

public final class IconAdapter extends RecyclerView.Adapter<IconAdapter.Holder> {
    public final HomeActivity activity;
    public final List icons;

    public IconAdapter(HomeActivity activity, List icons) {
        this.activity = activity;
        this.icons = icons;
    }

    @Override
    public int getItemCount() {
        return icons.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(new TextView(activity));
    }

    /**
     * Elements of the raw list are cast to IconConfig here, so an element of another type fails
     * with ClassCastException.
     */
    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((TextView) holder.itemView).setText(((IconConfig) icons.get(position)).getTitle());
        // A new listener is made on each bind with the current position, so a recycled view
        // reports the row it shows now.
        holder.itemView.setOnLongClickListener(new IconLongClickListener(this, position, activity));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public Holder(TextView view) {
            super(view);
        }
    }
}
