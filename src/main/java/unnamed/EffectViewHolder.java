package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One live effect choice: its icon, title, frame and selection mark.
 */
public final class EffectViewHolder extends RecyclerView.ViewHolder {
    public ImageView itemImage;
    public ImageView selectMark;
    public TextView itemText;
    public View itemFrame;

    public EffectViewHolder(View itemView) {
        super(itemView);
    }
}
