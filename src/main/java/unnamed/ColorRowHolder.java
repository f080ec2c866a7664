/*
 * Holder for a row view; its nested recyclerView stays null until a caller assigns it.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ColorRowHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public ColorRowHolder(View itemView) {
        super(itemView);
    }
}
