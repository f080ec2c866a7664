/*
 * Shows its presets as image rows in the decoration option layout and reports a tapped preset to
 * onClick. It keeps its own list, which setItems alone fills.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;

public final class DecorationPresetAdapter extends RecyclerView.Adapter {
    public final DecorationConfigFragment fragment;
    public final UnaryFunction onClick;
    public final ArrayList<DecorationPreset> items = new ArrayList<>();

    public DecorationPresetAdapter(DecorationConfigFragment fragment, UnaryFunction onClick) {
        this.fragment = fragment;
        this.onClick = onClick;
    }

    /**
     * Clears the adapter's list, then copies the given presets into it, so later changes to the
     * argument are not seen. Every row is then rebound.
     */
    public void setItems(ArrayList<DecorationPreset> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_decoration_option, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DecorationPreset preset = this.items.get(position);
        ((ImageView) holder.itemView.findViewById(R.id.decoration_icon)).setImageResource(preset.drawableRes);
        // The click hands onClick the preset object bound at this position, not its index.
        holder.itemView.setOnClickListener(v -> this.onClick.invoke(preset));
    }
}
