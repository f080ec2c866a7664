/*
 * Runs one of two deferred actions chosen by kind, using the target and a timestamp fixed at
 * construction: kind 0 shows a date error on a text field, and any other kind loads calendar
 * schedule events for that time.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Object target;
    public final long timestamp;

    public DeferredTask(int n, long l, Object object) {
        this.kind = n;
        this.target = object;
        this.timestamp = l;
    }

    @Override
    public final void run() {
        final int n = this.kind;
        long l = this.timestamp;
        Object object = this.target;
        switch (n) {
            case 0: {
                com.google.android.material.datepicker.g validator = (com.google.android.material.datepicker.g) object;
                String date = BitmapColorUtils.formatDate(l);
                TextInputLayout layout = validator.a;
                // Spaces in the date become non-breaking spaces so the date stays on one line
                // inside the error text.
                layout.setError(String.format(validator.e, date.replace(' ', '\u00a0')));
                validator.a();
                return;
            }
            default: {
                CalendarWidget2.loadScheduleEvents((CalendarWidget2) object, l);
                return;
            }
        }
    }
}
