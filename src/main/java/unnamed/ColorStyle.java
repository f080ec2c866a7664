/*
 * Three color style constants; their ordinals are 0, 1 and 2 in declaration order.
 */
package unnamed;

public enum ColorStyle {
    MULTI_HUE,
    MINIMALIST,
    GLASS;

    ColorStyle() {}
}
