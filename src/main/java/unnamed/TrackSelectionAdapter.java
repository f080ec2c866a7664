/*
 * Settings list adapter for the player control view's track selection menu. Row 0 carries the
 * fixed "none" label, and row n draws on items entry n minus 1.
 */
package unnamed;

import android.view.View;
import androidx.media3.ui.PlayerControlView;

import com.model.x.launcher.R;

public final class TrackSelectionAdapter extends SettingsListAdapter {
    /**
     * Keeps the same control view that the base class received.
     */
    public final PlayerControlView controlView2;

    public TrackSelectionAdapter(PlayerControlView controlView) {
        super(controlView);
        this.controlView2 = controlView;
    }

    @Override
    public final void i(androidx.recyclerview.widget.o holder, int position) {
        // Holders must be SettingsViewHolder instances.
        bindItem((SettingsViewHolder) holder, position);
    }

    @Override
    public final void bindItem(SettingsViewHolder holder, int position) {
        // The base binding runs first for every row.
        super.bindItem(holder, position);
        // Row 0 has no item behind it, so later rows read items at position minus 1.
        if (position > 0) {
            ((TrackInfo) this.items.get(position - 1)).getClass();
            throw null;
        }
    }

    @Override
    public final void configureItem(SettingsViewHolder holder) {
        // The none label is set first.
        holder.textView.setText(R.string.exo_track_selection_none);
        if (this.items.size() > 0) {
            ((TrackInfo) this.items.get(0)).getClass();
            throw null;
        }
        // The check mark is shown, and the row's click goes to a ClickDispatcher with code 10 and
        // this adapter.
        holder.checkView.setVisibility(View.VISIBLE);
        holder.a.setOnClickListener(new ClickDispatcher(10, this));
    }
}
