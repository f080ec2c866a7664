/*
 * Holds a widget list row's cell list container and a callback that copies a section's content
 * description onto the row.
 */
package unnamed;

import android.view.ViewGroup;

import com.model.x.launcher.R;

public final class WidgetListRowHolder extends androidx.recyclerview.widget.o {
    public final ViewGroup container;
    public final RowCallback callback;

    public WidgetListRowHolder(ViewGroup parent) {
        super(parent);
        this.container = parent.findViewById(R.id.widgets_cell_list);
        this.callback = sectionInfo -> parent.setContentDescription(sectionInfo.contentDescription);
    }
}
