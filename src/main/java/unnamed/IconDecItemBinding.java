/*
 * Data binding for an icon decoration row that finds its two slot groups by id once, in the
 * constructor, and stores itself on the root; with no variables, nothing is ever pending or
 * executed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

/**
 * Binding of icon_dec_layout_item: one row of option slots, each a LinearLayout of preview images.
 */
public final class IconDecItemBinding extends BaseBinding {
    public static final int INIT_FLAG = 0;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewGroup firstItem;
    public final ViewGroup secondItem;

    static {
        sViewsWithIds.put(R.id.first_item, 1);
        sViewsWithIds.put(R.id.second_item, 2);
    }

    public IconDecItemBinding(View root) {
        super(0, root, null);
        // The two slots map to indices 1 and 2 of a 3-element array, which the casts below read.
        Object[] bindings = BaseBinding.mapBindings(root, 3, null, sViewsWithIds);
        this.firstItem = (ViewGroup) bindings[1];
        this.secondItem = (ViewGroup) bindings[2];
        root.setTag(null);
        root.setTag(R.id.dataBinding, this);
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }
}
