/*
 * Marker interface with no members; SwitchView implements it.
 */
package unnamed;

public interface SwitchItem {
}
