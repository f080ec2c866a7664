/*
 * RecyclerView holder for one view, with a WidgetModel that stays null until assigned.
 */
package unnamed;

import android.view.View;

public final class WidgetViewHolder extends androidx.recyclerview.widget.o {
    public WidgetModel model;

    public WidgetViewHolder(View view) {
        super(view);
    }
}
