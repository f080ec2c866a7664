package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of the folder settings list; itemRoot is the row's root view. A plain one is an unknown row
 * and is left unbound.
 */
public class ConfigViewHolder extends RecyclerView.ViewHolder {
    public View itemRoot;

    public ConfigViewHolder(View itemView) {
        super(itemView);
    }
}
