/*
 * Abstract RecyclerView adapter for settings rows shown by a player control view. Each row is
 * inflated from exo_styled_sub_settings_list_item with the control view's context, and subclasses
 * supply the binding through bindItem and configureItem.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerControlView;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

import java.util.ArrayList;
import java.util.List;

public abstract class SettingsListAdapter extends RecyclerView.Adapter {
    public final PlayerControlView controlView;
    public List items = new ArrayList<>();

    public SettingsListAdapter(PlayerControlView view) {
        super();
        this.controlView = view;
    }

    @Override
    public final int getItemCount() {
        // A non-empty list reports one row more than it has items, so 3 items give 4 rows, while
        // an empty list gives 0 rows.
        if (this.items.isEmpty()) {
            return 0;
        }
        return this.items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((SettingsViewHolder) holder, position);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.controlView.getContext())
                .inflate(R.layout.exo_styled_sub_settings_list_item, parent, false);
        return new SettingsViewHolder(view);
    }

    public void bindItem(SettingsViewHolder holder, int position) {
    }

    public abstract void configureItem(SettingsViewHolder holder);
}
