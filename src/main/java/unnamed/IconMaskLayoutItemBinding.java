/*
 * Binds one inflated mask item view. It looks up the view's icon ImageView and tags the root with
 * this binding, so the binding can be found again from the view.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.model.x.launcher.R;

/**
 * Binding of icon_mask_layout_item: one icon mask choice.
 */
public final class IconMaskLayoutItemBinding extends vz7 {
    public final View root;
    public final ImageView icon;

    public IconMaskLayoutItemBinding(View root) {
        super(0, root, null);
        this.root = root;
        this.icon = (ImageView) root.findViewById(R.id.icon);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void n0() {
    }

    /**
     * q0 always returns false and n0 does nothing.
     */
    @Override
    public final boolean q0() {
        return false;
    }
}
