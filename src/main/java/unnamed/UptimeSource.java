package unnamed;

/**
 * A clock handed to the event store (wall time or uptime); kind tells which clock it is.
 */
public final class UptimeSource {
    public final int kind;

    public UptimeSource(int kind) {
        this.kind = kind;
    }
}
