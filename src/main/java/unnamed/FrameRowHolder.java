/*
 * Row holder whose recyclerView field is left for the caller to assign after construction.
 */
package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class FrameRowHolder extends RecyclerView.ViewHolder {
    public RecyclerView recyclerView;

    public FrameRowHolder(View itemView) {
        super(itemView);
    }
}
