/*
 * Holds one SemanticsTable instance, created with the holder.
 */
package unnamed;

public final class LockHolder {
    public final SemanticsTable mutex = new SemanticsTable();
}
