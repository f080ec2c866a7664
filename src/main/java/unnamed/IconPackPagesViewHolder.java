/*
 * Holds one item view and the RecyclerView found under icon_pack_page_container. The cast throws
 * if that view is of another type.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class IconPackPagesViewHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public IconPackPagesViewHolder(View itemView) {
        super(itemView);
        this.recyclerView = (RecyclerView) itemView.findViewById(R.id.icon_pack_page_container);
    }
}
