/*
 * Shows a list of AppInfo entries as rows. inflate builds a row from controls_select_item, and
 * createViewHolder caches that row's child views in a ControlsItemHolder. onBindViewHolder then
 * fills the title and icon from the entry at the given position. Each row's operation view carries
 * its AppInfo as a tag and gets a click handler built with this adapter, so the entry travels with
 * the view to the handler.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.model.x.launcher.R;
import com.jallevia.launcher.IOSSelectUsedAppsActivity;

import java.util.ArrayList;

/**
 * Binds AppInfo items into controls_select_item rows, one row per entry in items.
 */
public final class ControlsSelectAdapter extends SimpleRecyclerAdapter {

    public ArrayList items;
    public boolean darkMode;
    public IOSSelectUsedAppsActivity activity;

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.o holder, int position)
    {
        ControlsItemHolder viewHolder = (ControlsItemHolder) holder;
        TextView title = viewHolder.title;
        ArrayList items = this.items;

        // darkMode is read on every bind, so changing it affects the rows bound after the change.
        if (darkMode) {
            viewHolder.content.setBackgroundColor(-15263977);
            title.setTextColor(-1);
        }

        View operation = viewHolder.operation;
        title.setText(((AppInfo)items.get(position)).title);
        viewHolder.picture.setImageBitmap(((AppInfo)items.get(position)).icon);
        // The tag is set again on every bind, so after a holder is recycled its click refers to
        // the entry now at this position, not the one it showed before.
        operation.setTag(items.get(position));
        operation.setOnClickListener(new ClickHandler3(19, this));
    }

    @Override
    public final androidx.recyclerview.widget.o createViewHolder(View itemView)
    {
        ControlsItemHolder viewHolder = new ControlsItemHolder(itemView);
        viewHolder.title = itemView.findViewById(R.id.controls_title);
        viewHolder.operation = itemView.findViewById(R.id.controls_operation);
        viewHolder.picture = itemView.findViewById(R.id.controls_picture);
        viewHolder.drag = itemView.findViewById(R.id.controls_drag);
        viewHolder.content = itemView.findViewById(R.id.view_content);
        viewHolder.context = itemView.getContext();
        return viewHolder;
    }

    @Override
    public final View inflate(ViewGroup viewGroup)
    {
        return BatteryTextFormatter.inflate(viewGroup, R.layout.controls_select_item, viewGroup, false);
    }
}
