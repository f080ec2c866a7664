package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider row; it binds nothing.
 */
public final class DividerViewHolder extends RecyclerView.ViewHolder {
    public DividerViewHolder(View itemView) {
        super(itemView);
    }
}
