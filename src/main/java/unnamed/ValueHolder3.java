/*
 * Declares a read and write pair for a single HeldState value.
 */
package unnamed;

public interface ValueHolder3 {
    void setState(HeldState state);

    HeldState getState();
}
