/*
 * RecyclerView holder for one swatch row; the constructor leaves the icon, preview, title and
 * selection fields null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class SwatchViewHolder extends RecyclerView.ViewHolder {

    public ImageView iconView;

    public ImageView previewView;

    public TextView titleView;

    public View selectionView;

    public SwatchViewHolder(View view) {
        super(view);
    }
}
