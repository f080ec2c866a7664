package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One row of the badge settings list: the app's picture, its name and the switch-like operation
 * image on a content background.
 */
public final class MoreControlViewHolder extends RecyclerView.ViewHolder {
    public Context context;
    public RelativeLayout content;
    public ImageView picture;
    public TextView title;
    public ImageView operation;

    public MoreControlViewHolder(View itemView) {
        super(itemView);
    }
}
