// Stand-in for lib-recur's Freq (org.dmfs:lib-recur) under a plain name.
package unnamed;

public enum Frequency {
    SECONDLY,
    MINUTELY,
    HOURLY,
    DAILY,
    WEEKLY,
    MONTHLY,
    YEARLY
}
