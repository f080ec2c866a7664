/*
 * Binds one row per decoration plus a trailing add slot, all inflated from the same layout. Rows
 * keep no state: each bind recomputes the add icon and the selection marker from items and the
 * fragment's current decoration. Both refresh methods rebind every row.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.iconlib.edit.studio.bean.Decoration;
import com.model.x.launcher.R;

import java.util.ArrayList;

/**
 * The decorations of a widget in a row, followed by one slot that adds a new decoration. A tap
 * passes the position to clickCallback; the decoration being edited is marked.
 */
public final class DecorationAdapter extends RecyclerView.Adapter {
    public final DecorationConfigFragment fragment;
    public final Context context;
    public final ArrayList<Decoration> items;
    public final UnaryFunction clickCallback;
    public final UnaryFunction callback;
    public int selectedItem;

    public DecorationAdapter(DecorationConfigFragment fragment, Context context, ArrayList<Decoration> items, UnaryFunction clickCallback, UnaryFunction callback) {
        this.fragment = fragment;
        this.context = context;
        this.items = items;
        this.clickCallback = clickCallback;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // One extra row for the add slot: with 3 decorations the count is 4, and position 3 is the
        // add slot.
        return this.items.size() + 1;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_decoration_option, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        ImageView icon = (ImageView) view.findViewById(R.id.decoration_icon);
        View selection = view.findViewById(R.id.decoration_selection);
        boolean addSlot = position == this.items.size();
        icon.setImageResource(addSlot ? android.R.drawable.ic_input_add : 0);
        // Marked only when the item is the very same object as the fragment's decoration
        // (reference equality); the add slot is never marked.
        selection.setVisibility(!addSlot && this.items.get(position) == this.fragment.getDecoration() ? View.VISIBLE : View.INVISIBLE);
        // The Integer from holder.c() is read when the tap happens, not captured at bind time. It
        // goes to clickCallback for the add slot too.
        view.setOnClickListener(v -> this.clickCallback.invoke(Integer.valueOf(holder.c())));
    }

    public final void refresh() {
        notifyDataSetChanged();
    }

    public final void refreshSelection() {
        notifyDataSetChanged();
    }
}
