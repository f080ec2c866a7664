/*
 * Binding for one calendar day cell, holding its selector image and day label; it binds no
 * variables, so n0 only clears the dirty flags and q0 reports whether any are still set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.model.x.launcher.R;

public final class WidgetIosCalendarDayItemBinding extends BindingHolder {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        // Static view id table: the selector is at 1 and the day label at 2.
        sViewsWithIds.put(R.id.selector, 1);
        sViewsWithIds.put(R.id.day_label, 2);
    }

    public WidgetIosCalendarDayItemBinding(Object component, View root, ImageView selector, TextView dayLabel) {
        super(0, root, component);
        this.selector = selector;
        this.dayLabel = dayLabel;
    }

    @Override
    public void n0() {
        // The lock makes the reset here and the check in q0 see one flag value across threads.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean q0() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
}
