// Stand-in for lib-recur's DateTime (org.dmfs:rfc5545-datetime) under a plain name.
package unnamed;

public final class DateTimeValue {
    public final long timestamp;

    public DateTimeValue(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getMillis() {
        return this.timestamp;
    }
}
