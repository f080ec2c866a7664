/*
 * Data binding for a layout with four clock faces, each made of a container, dial, hour, minute
 * and second hands, and a text view. The static table maps each view id to a slot in the array
 * from BindingBase.mapViews, and the constructor keeps only the twelve hand ImageViews.
 * dirtyFlags, read and written under the object's lock, tells hasPendingBindings whether
 * requestUpdate still has work to do.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.model.x.launcher.R;

public final class IosClockBinding2 extends BindingBase {
    /**
     * Each clock takes six consecutive slots in the order container, dial, hour, minute, second,
     * text, so clock n's hour is at 6n − 3: clock 1 at 3 and clock 4 at 21. Slot 0 is absent from
     * the table and is read as the root ConstraintLayout.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;
    public final ImageView clockHour1;
    public final ImageView clockHour2;
    public final ImageView clockHour3;
    public final ImageView clockHour4;
    public final ImageView clockMinute1;
    public final ImageView clockMinute2;
    public final ImageView clockMinute3;
    public final ImageView clockMinute4;
    public final ImageView clockSecond1;
    public final ImageView clockSecond2;
    public final ImageView clockSecond3;
    public final ImageView clockSecond4;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(R.id.ios_clock_container_1, 1);
        sparseIntArray.put(R.id.clock_dial_1, 2);
        sparseIntArray.put(R.id.clock_hour_1, 3);
        sparseIntArray.put(R.id.clock_minute_1, 4);
        sparseIntArray.put(R.id.clock_second_1, 5);
        sparseIntArray.put(R.id.ios_clock_tv_1, 6);
        sparseIntArray.put(R.id.ios_clock_container_2, 7);
        sparseIntArray.put(R.id.clock_dial_2, 8);
        sparseIntArray.put(R.id.clock_hour_2, 9);
        sparseIntArray.put(R.id.clock_minute_2, 10);
        sparseIntArray.put(R.id.clock_second_2, 11);
        sparseIntArray.put(R.id.ios_clock_tv_2, 12);
        sparseIntArray.put(R.id.ios_clock_container_3, 13);
        sparseIntArray.put(R.id.clock_dial_3, 14);
        sparseIntArray.put(R.id.clock_hour_3, 15);
        sparseIntArray.put(R.id.clock_minute_3, 16);
        sparseIntArray.put(R.id.clock_second_3, 17);
        sparseIntArray.put(R.id.ios_clock_tv_3, 18);
        sparseIntArray.put(R.id.ios_clock_container_4, 19);
        sparseIntArray.put(R.id.clock_dial_4, 20);
        sparseIntArray.put(R.id.clock_hour_4, 21);
        sparseIntArray.put(R.id.clock_minute_4, 22);
        sparseIntArray.put(R.id.clock_second_4, 23);
        sparseIntArray.put(R.id.ios_clock_tv_4, 24);
    }

    public IosClockBinding2(View root) {
        super(0, root, null);
        // 25 slots cover the 24 mapped ids plus slot 0. Containers, dials and text views are
        // looked up but not kept in fields.
        Object[] objects = BindingBase.mapViews(root, 25, null, VIEWS_WITH_IDS);
        clockHour1 = (ImageView) objects[3];
        clockHour2 = (ImageView) objects[9];
        clockHour3 = (ImageView) objects[15];
        clockHour4 = (ImageView) objects[21];
        clockMinute1 = (ImageView) objects[4];
        clockMinute2 = (ImageView) objects[10];
        clockMinute3 = (ImageView) objects[16];
        clockMinute4 = (ImageView) objects[22];
        clockSecond1 = (ImageView) objects[5];
        clockSecond2 = (ImageView) objects[11];
        clockSecond3 = (ImageView) objects[17];
        clockSecond4 = (ImageView) objects[23];
        // The flags start at -1 during construction and are set to 1 under the lock just before
        // the first requestUpdate.
        dirtyFlags = -1L;
        ((ConstraintLayout) objects[0]).setTag(null);
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from its view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestUpdate();
    }

    /**
     * Repeats the last steps of the constructor, so any later call schedules another update pass.
     */
    @Override
    public final void invalidateAll() {
        // Setting 1 here makes hasPendingBindings report true until the flags reach 0.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestUpdate();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read takes the same lock as the writers. Any nonzero value, including -1, counts as
        // pending.
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
}
