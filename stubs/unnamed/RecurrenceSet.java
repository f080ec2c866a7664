// Stand-in for lib-recur's RecurrenceRuleIterator (org.dmfs:lib-recur) under a plain name.
package unnamed;

import java.util.Calendar;

public final class RecurrenceSet {
    private final Calendar cursor = Calendar.getInstance();
    private final int field;
    private final int step;
    private final long until;
    public long nextMillis;

    public RecurrenceSet(long start, int field, int step, long until) {
        this.cursor.setTimeInMillis(start);
        this.field = field;
        this.step = step;
        this.until = until;
        // Long.MIN_VALUE marks a finished series here, in place of lib-recur's hasNext check.
        this.nextMillis = start <= until ? start : Long.MIN_VALUE;
    }

    public void advanceTo(long time) {
        while (this.nextMillis != Long.MIN_VALUE && this.nextMillis < time) {
            next();
        }
    }

    public DateTimeValue next() {
        DateTimeValue current = new DateTimeValue(this.nextMillis);
        this.cursor.add(this.field, this.step);
        long following = this.cursor.getTimeInMillis();
        this.nextMillis = following > this.until ? Long.MIN_VALUE : following;
        return current;
    }
}
