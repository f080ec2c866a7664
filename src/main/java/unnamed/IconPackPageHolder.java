/*
 * Holds one page row and looks up its inner RecyclerView once, at construction, so that later
 * binding reuses the field.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class IconPackPageHolder extends RecyclerView.ViewHolder {
    public final RecyclerView recyclerView;

    public IconPackPageHolder(View view) {
        super(view);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.icon_pack_page_container);
    }
}
