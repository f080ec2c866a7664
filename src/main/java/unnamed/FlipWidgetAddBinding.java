package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * Binding of flip_widget_add: the row with the button that adds a page to the flip widget.
 */
public final class FlipWidgetAddBinding extends vz7 {
    public final View root;
    public final ImageView addButton;

    public FlipWidgetAddBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.addButton = (ImageView) root.findViewById(R.id.add_button);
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
