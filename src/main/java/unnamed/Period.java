package unnamed;

/**
 * The parts of an RRULE (RFC 5545 recurrence rule) that the recurrence iterators read.
 */
public enum Period {
    UNTIL,
    INTERVAL,
    BYSECOND,
    BYMINUTE,
    BYHOUR,
    BYMONTHDAY,
    BYYEARDAY,
    BYMONTH
}
