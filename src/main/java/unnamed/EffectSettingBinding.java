/*
 * Data binding for an effect-settings layout that has three seekbar containers, two switches and
 * no bound variables. dirtyFlags records pending work. Construction and invalidateAll set it to 1
 * and request a rebind, executeBindings only clears it, and hasPendingBindings reports whether it
 * is nonzero.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.iconlib.edit.studio.views.SeekbarContainerView;
import com.model.x.launcher.R;

public final class EffectSettingBinding extends DataBindingBase {

    /**
     * Maps view ids to slots in the bindings array. mapBindings is asked for 8 slots, and slot 0
     * holds the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.top_container, 1);
        sViewsWithIds.put(R.id.overwrite_logo, 2);
        sViewsWithIds.put(R.id.enable_switch, 3);
        sViewsWithIds.put(R.id.relation, 4);
        sViewsWithIds.put(R.id.angle, 5);
        sViewsWithIds.put(R.id.radius, 6);
        sViewsWithIds.put(R.id.opacity, 7);
    }

    public long dirtyFlags;

    public EffectSettingBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 8, null, sViewsWithIds));
    }

    private EffectSettingBinding(View view, Object[] bindings) {
        // Slot indices follow sViewsWithIds: 5 is angle, 3 is enable_switch, 7 is opacity, 2 is
        // overwrite_logo and 6 is radius.
        super(null, view, (SeekbarContainerView) bindings[5], (SwitchMaterial) bindings[3], (SeekbarContainerView) bindings[7], (SwitchMaterial) bindings[2], (SeekbarContainerView) bindings[6]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tagging the root with dataBinding lets this binding be found again from the view.
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
}
