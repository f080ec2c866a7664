// Stand-in for lib-recur's DateTime (org.dmfs:rfc5545-datetime) under a plain name.
package unnamed;

import java.util.TimeZone;

public final class DateTimeValue {
    public static final WeekRule DEFAULT_WEEK_RULE = new TimerImpl("GREGORIAN", new TimerSpec(), true);
    public final WeekRule fields;
    public final TimeZone timeZone;
    public final long timestamp;
    public final boolean allDay;

    public DateTimeValue(long timestamp) {
        this(DEFAULT_WEEK_RULE, null, timestamp);
    }

    public DateTimeValue(WeekRule fields, TimeZone timeZone, long timestamp) {
        this.fields = fields;
        this.timeZone = timeZone;
        this.timestamp = timestamp;
        // Never all-day in this stub, whereas lib-recur's DateTime marks date-only values as
        // all-day.
        this.allDay = false;
    }

    public DateTimeValue(WeekRule fields, TimeZone timeZone, long timestamp, long instance) {
        this(fields, timeZone, timestamp);
    }

    public long getMillis() {
        return this.timestamp;
    }

    public long localMillis() {
        return this.timestamp;
    }

    public long toMillis() {
        return this.timestamp == Long.MAX_VALUE ? Long.MAX_VALUE : this.fields.withTimeZone(this.timestamp, this.timeZone == null ? TimeZone.getDefault() : this.timeZone);
    }

    public static boolean sameRules(TimeZone first, TimeZone second) {
        return first != null && second != null && first.getRawOffset() == second.getRawOffset() && !first.useDaylightTime() && !second.useDaylightTime();
    }
}
