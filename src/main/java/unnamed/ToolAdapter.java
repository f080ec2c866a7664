/*
 * Lists ToolItem entries in a RecyclerView, each row inflated from the toolbox item layout and
 * showing its icon and title. Tapping a row turns the item's key into a deep-link intent for this
 * app's package. If an intent results, the toolbox activity starts it and finishes itself.
 */
package unnamed;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;
import com.welrovan.toolboxlib.ToolboxActivity;

import java.util.ArrayList;

public final class ToolAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ToolboxActivity activity;
    /**
     * Raw list whose elements must all be ToolItem, otherwise binding that position throws a
     * ClassCastException.
     */
    public final ArrayList items;

    public ToolAdapter(ToolboxActivity activity, ArrayList items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(activity).inflate(R.layout.toolbox_item_view, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ToolItem item = (ToolItem) items.get(position);
        // A fresh binding is built on every bind rather than kept in the holder.
        ToolboxItemBinding binding = new ToolboxItemBinding(holder.itemView);
        binding.toolIcon.setImageResource(item.iconRes);
        binding.toolLabel.setText(item.title);
        holder.itemView.setOnClickListener(v -> {
            Intent intent = FeatureChecks.parseDeepLinkIntent(activity.getPackageName(), item.key);
            // A null intent means the tap does nothing and the toolbox stays open.
            if (intent != null) {
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }
}
