/*
 * Filters values that lie past a recurrence rule's UNTIL bound, after that bound is moved into the
 * current time zone.
 */
package unnamed;

import java.util.TimeZone;

public final class UntilTimeZoneFilter extends BaseFilter {

    public final long untilMillis;

    public UntilTimeZoneFilter(RRuleParser repeat, ChronoContext startTime, TimeZone currentTimeZone) {
        super(5, startTime);
        DateTimeValue value = (DateTimeValue) repeat.parts.get(Period.UNTIL);
        TimeZone timeZoneFromProperty = value.timeZone;
        // A zoned UNTIL is re-expressed in currentTimeZone when the two zones differ. If the rules
        // differ and the timestamp is finite, it is rebuilt from its local time under the default
        // week rule; otherwise it keeps its fields and timestamp under the new zone. A zone-less
        // value is used as is, and a zoned all-day value fails.
        if (timeZoneFromProperty != null) {
            if (value.allDay) {
                ApiLevel26Helper.fail("can not shift the time zone of an all-day date");
                throw null;
            }
        if ((timeZoneFromProperty != null || currentTimeZone != null) && (timeZoneFromProperty == null || !timeZoneFromProperty.equals(currentTimeZone))) {
                long timestamp = value.timestamp;
                if (timestamp != Long.MAX_VALUE && (timeZoneFromProperty == null || !timeZoneFromProperty.hasSameRules(currentTimeZone)) && !DateTimeValue.sameRules(timeZoneFromProperty, currentTimeZone)) {
                    long b2 = value.localMillis();
                    WeekRule weekRule = DateTimeValue.DEFAULT_WEEK_RULE;
                    value = new DateTimeValue(weekRule, currentTimeZone, b2);
                } else {
                    WeekRule fields = value.fields;
                    long b = value.localMillis();
                    value = new DateTimeValue(fields, currentTimeZone, timestamp, b);
                }

            }
        }

        this.untilMillis = value.toMillis();
    }

    @Override
    public boolean isFiltered(long j) {
        // the low four bits are ignored when comparing
        return this.untilMillis < (j & -16);
    }

}
