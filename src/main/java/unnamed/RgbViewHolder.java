package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One RGB light preset: its icon, title, container and selection mark.
 */
public final class RgbViewHolder extends RecyclerView.ViewHolder {
    public ImageView selectMark;
    public ImageView itemImage;
    public View itemContainer;
    public TextView itemText;

    public RgbViewHolder(View itemView) {
        super(itemView);
    }
}
