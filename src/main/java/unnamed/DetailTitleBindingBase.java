/*
 * Data binding base for a detail title bar that holds its back arrow view. It routes the
 * framework's executeBindings call to clearDirtyFlags and its hasPendingBindings call to
 * hasPendingChanges.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

public abstract class DetailTitleBindingBase extends ViewDataBinding {
    public final ImageView backArrow;

    public DetailTitleBindingBase(Object component, View root, ImageView backArrow) {
        super(0, root, component);
        this.backArrow = backArrow;
    }

    public abstract void clearDirtyFlags();

    public abstract boolean hasPendingChanges();

    @Override
    public void executeBindings() {
        clearDirtyFlags();
    }

    @Override
    public boolean hasPendingBindings() {
        return hasPendingChanges();
    }
}
