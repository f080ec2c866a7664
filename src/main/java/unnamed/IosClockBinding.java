/*
 * Data binding for a layout with four clock groups. Each group is a container, a dial, hour,
 * minute and second images, a text and an offset text. The binding has no variables, so its only
 * state is the dirty flag: invalidateAll sets it and requests a rebind, hasPendingBindings reports
 * it, and executeBindings just clears it. Every access to the flag is synchronized on the
 * instance, so calls from different threads see a consistent value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class IosClockBinding extends AbstractThemeItemBinding {
    /**
     * Maps each view id to its index in the binding's view array. It is shared by all instances
     * and filled once when the class loads.
     */
    public static final SparseIntArray viewsWithIds;
    /**
     * 0 means nothing is waiting to be rebound, and 1 is the only other value set here.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray;
        // Each clock group takes seven consecutive indices in the order container, dial, hour,
        // minute, second, text, offset text. Group n starts at 7n - 6 (group 3 starts at 15), so
        // the four groups cover 1 to 28, and index 0 is not assigned here.
        viewsWithIds = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(R.id.ios_clock_container_1, 1);
        IosClockBinding.viewsWithIds.put(R.id.clock_dial_1, 2);
        IosClockBinding.viewsWithIds.put(R.id.clock_hour_1, 3);
        IosClockBinding.viewsWithIds.put(R.id.clock_minute_1, 4);
        IosClockBinding.viewsWithIds.put(R.id.clock_second_1, 5);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_tv_1, 6);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_offset_tv_1, 7);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_container_2, 8);
        IosClockBinding.viewsWithIds.put(R.id.clock_dial_2, 9);
        IosClockBinding.viewsWithIds.put(R.id.clock_hour_2, 10);
        IosClockBinding.viewsWithIds.put(R.id.clock_minute_2, 11);
        IosClockBinding.viewsWithIds.put(R.id.clock_second_2, 12);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_tv_2, 13);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_offset_tv_2, 14);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_container_3, 15);
        IosClockBinding.viewsWithIds.put(R.id.clock_dial_3, 16);
        IosClockBinding.viewsWithIds.put(R.id.clock_hour_3, 17);
        IosClockBinding.viewsWithIds.put(R.id.clock_minute_3, 18);
        IosClockBinding.viewsWithIds.put(R.id.clock_second_3, 19);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_tv_3, 20);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_offset_tv_3, 21);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_container_4, 22);
        IosClockBinding.viewsWithIds.put(R.id.clock_dial_4, 23);
        IosClockBinding.viewsWithIds.put(R.id.clock_hour_4, 24);
        IosClockBinding.viewsWithIds.put(R.id.clock_minute_4, 25);
        IosClockBinding.viewsWithIds.put(R.id.clock_second_4, 26);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_tv_4, 27);
        IosClockBinding.viewsWithIds.put(R.id.ios_clock_offset_tv_4, 28);
    }

    /**
     * Passes every view straight to the superclass in the same order and keeps no references of
     * its own.
     */
    public IosClockBinding(final DataBindingComponent dataBindingComponent, final View view, final ImageView imageView, final ImageView imageView2, final ImageView imageView3, final ImageView imageView4, final ImageView imageView5, final ImageView imageView6, final ImageView imageView7, final ImageView imageView8, final ImageView imageView9, final ImageView imageView10, final ImageView imageView11, final ImageView imageView12, final ImageView imageView13, final ImageView imageView14, final ImageView imageView15, final ImageView imageView16, final ConstraintLayout constraintLayout, final ConstraintLayout constraintLayout2, final ConstraintLayout constraintLayout3, final ConstraintLayout constraintLayout4, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final ConstraintLayout constraintLayout5) {
        super(dataBindingComponent, view, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8, imageView9, imageView10, imageView11, imageView12, imageView13, imageView14, imageView15, imageView16, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, textView, textView2, textView3, textView4, constraintLayout5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only marks them as up
            // to date.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, once the flag already reads 1, so a
        // rebind triggered by it sees pending bindings.
        this.requestRebind();
    }
}
