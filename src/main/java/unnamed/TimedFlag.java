/*
 * Mutable holder pairing a dirty flag with a long timestamp; it has no behavior.
 */
package unnamed;

public final class TimedFlag {
    public boolean dirty;
    public long timestamp;
}
