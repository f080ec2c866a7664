/*
 * Computes a menu position from the anchor's bounds, a packed window size and the menu height.
 */
package unnamed;

public interface MenuPositionCalculator {
    int calculatePosition(IntBounds anchorBounds, long windowSize, int menuHeight);
}
