/*
 * Binding for an icon edit choice that finds its icon and title views by id once and tags the root
 * with itself; n0 does nothing and q0 always returns false.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

/**
 * Binding of lib_icon_edit_item_layout: one app-icon edit choice (icon and title).
 */
public final class IconEditItemBinding extends vz7 {
    public final View root;
    public final ImageView icon;
    public final TextView title;

    public IconEditItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.icon = (ImageView) root.findViewById(R.id.icon);
        this.title = (TextView) root.findViewById(R.id.title);
        // Stored under the dataBinding key, so the binding can be found again from its root view.
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void n0() {
    }

    @Override
    public final boolean q0() {
        return false;
    }
}
