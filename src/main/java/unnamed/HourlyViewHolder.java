/*
 * Row holder for one hourly entry, with time, icon, low and high temperature views. The
 * constructor leaves all four null for the caller to assign.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class HourlyViewHolder extends RecyclerView.ViewHolder {
    public TextView timeView;
    public ImageView iconView;
    public TextView minTempView;
    public TextView maxTempView;

    public HourlyViewHolder(View itemView) {
        super(itemView);
    }
}
