package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welrovan.theme.widget.model.WidgetEntry;

/**
 * A widget of a theme's widget list; a tap hands its entry to onEntryClick.
 */
public final class WidgetEntryViewHolder extends RecyclerView.ViewHolder {
    public WidgetEntry entry;
    public UnaryFunction onEntryClick;

    public WidgetEntryViewHolder(View itemView) {
        super(itemView);
    }
}
