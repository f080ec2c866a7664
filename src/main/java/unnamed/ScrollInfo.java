/*
 * ScrollPositionState subtype adding nothing; its three fields start at -1.
 */
package unnamed;

public final class ScrollInfo extends ScrollPositionState {
}
