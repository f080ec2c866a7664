/*
 * Row view holder for a control item; it adds a drag handle, which ControlMoreHolder lacks. The
 * fields start null and are assigned after construction.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ControlsItemHolder extends androidx.recyclerview.widget.o {
    public TextView title;
    public View operation;
    public ImageView picture;
    public View drag;
    public View content;
    public Context context;

    public ControlsItemHolder(View itemView) {
        super(itemView);
    }
}
