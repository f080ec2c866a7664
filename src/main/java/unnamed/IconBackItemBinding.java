/*
 * Data binding for an icon back row that finds its three slot groups by id once, in the
 * constructor, and stores itself on the root view; with no variables, nothing is ever pending or
 * executed.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import com.model.x.launcher.R;

/**
 * Binding of icon_back_layout_item: one row of option slots, each a LinearLayout of preview images.
 */
public final class IconBackItemBinding extends BaseBinding {
    public static final int INIT_FLAG = 0;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ViewGroup firstItem;
    public final ViewGroup secondItem;
    public final ViewGroup thirdItem;

    static {
        sViewsWithIds.put(R.id.first_item, 1);
        sViewsWithIds.put(R.id.second_item, 2);
        sViewsWithIds.put(R.id.third_item, 3);
    }

    public IconBackItemBinding(View root) {
        super(0, root, null);
        // The id map sends the three slots to indices 1 to 3 of a 4-element array, and the casts
        // below read those indices.
        Object[] bindings = BaseBinding.mapBindings(root, 4, null, sViewsWithIds);
        this.firstItem = (ViewGroup) bindings[1];
        this.secondItem = (ViewGroup) bindings[2];
        this.thirdItem = (ViewGroup) bindings[3];
        // Any earlier tag is cleared before the binding is stored under the dataBinding key.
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
