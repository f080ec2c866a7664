/*
 * Two fill orders: top to bottom, or bottom to top.
 */
package unnamed;

public enum FillDirection {
    TOP_BOTTOM,
    BOTTOM_TOP
}
