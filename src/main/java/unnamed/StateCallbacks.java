/*
 * Joins StateListener and ChangeListener into one type that adds no members.
 */
package unnamed;

public interface StateCallbacks extends StateListener, ChangeListener {
}
