package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class RecentAppViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView title;

    public RecentAppViewHolder(View itemView) {
        super(itemView);
    }
}
