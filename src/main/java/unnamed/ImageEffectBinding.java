/*
 * Data binding for an image effect settings layout whose views are handed to the base class. With
 * no variables bound, a long of pending flags only tracks whether bindings are outstanding.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class ImageEffectBinding extends ImageEffectBindingBase {
    /**
     * Maps each of fifteen view ids to its own index, 1 through 15, in the bindings array.
     */
    public static final SparseIntArray VIEW_ID_INDEX = new SparseIntArray();
    /**
     * Defaults to 0, so hasPendingBindings reports false until a caller sets a bit;
     * executeBindings just clears it again.
     */
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    public ImageEffectBinding(DataBindingComponent dataBindingComponent, View view, SeekbarContainerView seekbarContainerView, TextView textView, CheckBox checkBox, SwitchMaterial switchMaterial, SeekbarContainerView seekbarContainerView2, SwitchMaterial switchMaterial2, SwitchMaterial switchMaterial3, SeekbarContainerView seekbarContainerView3, AppCompatButton appCompatButton, RecyclerView recyclerView) {
        // The component, the root and all ten child views are passed unchanged, in the same order,
        // to the base constructor; this class adds only the flags and the id table.
        super(dataBindingComponent, view, seekbarContainerView, textView, checkBox, switchMaterial, seekbarContainerView2, switchMaterial2, switchMaterial3, seekbarContainerView3, appCompatButton, recyclerView);
    }

    static {
        VIEW_ID_INDEX.put(R.id.top_container, 1);
        VIEW_ID_INDEX.put(R.id.enable_switch, 2);
        VIEW_ID_INDEX.put(R.id.overwrite_background, 3);
        VIEW_ID_INDEX.put(R.id.overwrite_logo, 4);
        VIEW_ID_INDEX.put(R.id.texture_parent, 5);
        VIEW_ID_INDEX.put(R.id.texture_tv, 6);
        VIEW_ID_INDEX.put(R.id.select_option, 7);
        VIEW_ID_INDEX.put(R.id.color_filter, 8);
        VIEW_ID_INDEX.put(R.id.color, 9);
        VIEW_ID_INDEX.put(R.id.texture_rv, 10);
        VIEW_ID_INDEX.put(R.id.relation, 11);
        VIEW_ID_INDEX.put(R.id.angle, 12);
        VIEW_ID_INDEX.put(R.id.random_rotation, 13);
        VIEW_ID_INDEX.put(R.id.scale, 14);
        VIEW_ID_INDEX.put(R.id.opacity, 15);
    }
}
