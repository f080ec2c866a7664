/*
 * Immutable wrapper for one int of flags, set once in the constructor.
 */
package unnamed;

public final class FlagHolder {
    public final int flags;

    public FlagHolder(int flags) {
        this.flags = flags;
    }
}
