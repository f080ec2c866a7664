/*
 * An immutable pair of a timestamp and an enabled flag, both set only by the constructor.
 */
package unnamed;

public final class TimestampFlag {
    public final long timestamp;
    public final boolean enabled;

    public TimestampFlag(long timestamp, boolean enabled) {
        this.timestamp = timestamp;
        this.enabled = enabled;
    }
}
