package unnamed;

/**
 * A billing period in ISO 8601 form, such as "P1W", and how many of them there are.
 */
public final class PeriodCount {
    public final String period;
    public final int count;

    public PeriodCount(String period, int count) {
        this.period = period;
        this.count = count;
    }
}
