package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SwipeActionViewHolder extends RecyclerView.ViewHolder {
    public SwipeActionBinding binding;

    public SwipeActionViewHolder(View itemView) {
        super(itemView);
    }
}
