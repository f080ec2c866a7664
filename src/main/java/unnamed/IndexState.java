/*
 * Mutable holder for a single int index that callers can update.
 */
package unnamed;

public final class IndexState {
    public int index;
}
