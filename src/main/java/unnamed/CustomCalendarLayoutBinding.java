/*
 * Binding for the custom calendar layout; it keeps the root layout and the calendar list. A single
 * dirty flag drives rebinding. Writes and reads of the flag are synchronized on the binding, so
 * marking, executing and checking from different threads see the same value.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.model.x.launcher.R;

public final class CustomCalendarLayoutBinding extends LazyViewAttacher {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;
    public final ConstraintLayout rootLayout;
    public final RecyclerView calendarRecycler;

    static {
        // Registers the content view's id under index 2 once, when the class loads.
        sViewsWithIds.put(R.id.calendar_content, 2);
    }

    public CustomCalendarLayoutBinding(Object bindingComponent, View view, ConstraintLayout rootLayout, RecyclerView calendarRecycler) {
        super(0, view, bindingComponent);
        this.rootLayout = rootLayout;
        this.calendarRecycler = calendarRecycler;
    }

    public final void x0() {
        synchronized (this) {
            // Marks the binding dirty before requesting a rebind, so hasPendingBindings is true
            // until executeBindings clears the flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // No view values are bound; executing only clears the pending state.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
}
