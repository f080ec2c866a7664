/*
 * RecyclerView view holder that just wraps the given item view.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class AppResultViewHolder extends RecyclerView.ViewHolder {
    public AppResultViewHolder(View itemView) {
        super(itemView);
    }
}
