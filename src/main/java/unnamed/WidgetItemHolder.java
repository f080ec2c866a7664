package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A widget row of the flip widget settings, with its binding.
 */
public final class WidgetItemHolder extends RecyclerView.ViewHolder {
    public FlipWidgetConfigItemBinding binding;

    public WidgetItemHolder(View itemView) {
        super(itemView);
    }
}
