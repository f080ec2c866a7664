/*
 * Subclass of g that writes into a RangeDateSelector. b stores the given Long in the selector's
 * field d and a stores null there. Each then calls RangeDateSelector.a with the selector, both
 * layouts and the validator. The pattern, format, first layout and constraints go to the g
 * constructor.
 */
package unnamed;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.RangeDateSelector;
import com.google.android.material.datepicker.g;
import com.google.android.material.textfield.TextInputLayout;

import java.text.SimpleDateFormat;

public final class RangeDateTextWatcher extends g {

    public final RangeDateSelector selector;
    public final TextInputLayout startLayout;
    public final TextInputLayout endLayout;
    public final DateValidator validator;

    public RangeDateTextWatcher(RangeDateSelector rangeDateSelector, String str, SimpleDateFormat simpleDateFormat, TextInputLayout textInputLayout, CalendarConstraints calendarConstraints, TextInputLayout textInputLayout2, TextInputLayout textInputLayout3, DateValidator dateValidator) {
        super(str, simpleDateFormat, textInputLayout, calendarConstraints);
        this.selector = rangeDateSelector;
        this.startLayout = textInputLayout2;
        this.endLayout = textInputLayout3;
        this.validator = dateValidator;
    }

    @Override
    public final void b(Long l) {
        // d is assigned before the static call, which receives the selector holding it.
        this.selector.d = l;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.validator);
    }

    @Override
    public final void a() {
        this.selector.d = null;
        RangeDateSelector.a(this.selector, this.startLayout, this.endLayout, this.validator);
    }
}
