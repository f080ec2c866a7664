package unnamed;

/**
 * The uptime clock handed to the event store; kind tells which clock it is.
 */
public final class UptimeSource {
    public final int kind;

    public UptimeSource(int kind) {
        this.kind = kind;
    }
}
