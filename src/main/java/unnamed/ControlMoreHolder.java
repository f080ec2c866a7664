package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a controls_more_item row: a sidebar item not yet added, with its picture, title and
 * add button.
 */
public final class ControlMoreHolder extends RecyclerView.ViewHolder {
    public TextView titleView;
    public ImageView operationView;
    public ImageView pictureView;
    public RelativeLayout contentView;
    public Context context;

    public ControlMoreHolder(View view) {
        super(view);
    }
}
