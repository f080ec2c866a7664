/*
 * Data-binding class for an analog clock layout with a dial clock, a hand clock and a constraint
 * layout, all passed to the base class. It binds no variables. executeBindings only clears the
 * dirty flag, and invalidateAll sets the flag and asks for a rebind, so hasPendingBindings is true
 * between those two calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AnalogClock;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class AnalogClockBinding extends AnalogClockBindingBase {
    /**
     * Maps layout view ids to their slots in the bound view array: the dial goes to 1 and the
     * clock to 2.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.analog_clock_dail, 1);
        sViewsWithIds.put(R.id.analog_clock, 2);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public AnalogClockBinding(BindingComponent bindingComponent, View view, AnalogClock analogClockDial, AnalogClock analogClock, ConstraintLayout constraintLayout) {
        super(bindingComponent, view, analogClockDial, analogClock, constraintLayout);
    }
}
