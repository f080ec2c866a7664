package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The trailing "add" tile of the flip widget's item list.
 */
public final class AddItemHolder extends RecyclerView.ViewHolder {
    public FlipWidgetAddBinding addBinding;

    public AddItemHolder(View itemView) {
        super(itemView);
    }
}
