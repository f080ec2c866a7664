/*
 * Plain ViewHolder that adds nothing to the base class.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class RendererViewHolder extends RecyclerView.ViewHolder {
    public RendererViewHolder(View itemView) {
        super(itemView);
    }
}
