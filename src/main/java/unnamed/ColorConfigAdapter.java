/*
 * Shows each ColorOption in items as a row inflated from item_color_config_option, with its name
 * and icon. The row at selectedPosition is marked selected.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ColorConfigAdapter extends RecyclerView.Adapter<ColorConfigViewHolder> {
    public final Object fragment;
    public final List items;
    public final Function1 onItemClick;
    /**
     * Starts at 0, so the first row shows as selected until a caller changes it; binding never
     * updates it.
     */
    public int selectedPosition;

    public ColorConfigAdapter(Object fragment, List items, Function1 onItemClick) {
        this.fragment = fragment;
        this.items = items;
        this.onItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public ColorConfigViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ColorConfigViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_color_config_option, parent, false));
    }

    @Override
    public void onBindViewHolder(ColorConfigViewHolder holder, int position) {
        // Items must be ColorOption instances, or this cast throws.
        ColorOption option = (ColorOption) this.items.get(position);
        holder.nameView.setText(option.name);
        holder.iconView.setImageResource(option.iconRes);
        holder.itemView.setSelected(position == this.selectedPosition);
    }
}
