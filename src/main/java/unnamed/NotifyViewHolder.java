package unnamed;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

public final class NotifyViewHolder extends RecyclerView.ViewHolder {
    public final ImageView notifyButton;

    public NotifyViewHolder(View itemView, ImageView notifyButton) {
        super(itemView);
        this.notifyButton = notifyButton;
    }
}
