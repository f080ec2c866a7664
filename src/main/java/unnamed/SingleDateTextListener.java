/*
 * Links a text-based date input to a SingleDateSelector and a DateValidator listener. The override
 * a reads the error layout's error and tells the listener the selection is incomplete. The
 * override b stores the parsed date, or null, in the selector's field a and passes that same value
 * to onSelectionChanged.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.SingleDateSelector;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class SingleDateTextListener extends com.google.android.material.datepicker.g {

    public final TextInputLayout inputLayout;

    public final SingleDateSelector selector;

    public final DateValidator listener;

    /**
     * pattern, format, layout and constraints go to the superclass, while errorLayout is kept
     * separately here.
     */
    public SingleDateTextListener(SingleDateSelector selector,
        String pattern,
        SimpleDateFormat format,
        TextInputLayout layout,
        CalendarConstraints constraints,
        DateValidator listener,
        TextInputLayout errorLayout) {
        super(pattern, format, layout, constraints);
        this.selector = selector;
        this.listener = listener;
        this.inputLayout = errorLayout;
    }

    @Override
    public final void a() {
        this.inputLayout.getError();
        this.listener.onIncompleteSelection();
    }

    @Override
    public final void b(Long date) {
        SingleDateSelector selector = this.selector;
        Object selected;
        // A null date clears the selector's value, and the listener then receives null.
        if (date == null) {
            selected = null;
        } else {
            selected = date;
        }

        selector.a = (Long) selected;
        this.listener.onSelectionChanged(selector.a);
    }
}
