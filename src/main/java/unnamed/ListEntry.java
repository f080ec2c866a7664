/*
 * Anything that can report whether it is currently in a list.
 */
package unnamed;

public interface ListEntry {
    boolean isInList();
}
