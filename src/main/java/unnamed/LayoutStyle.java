/*
 * Three layout style choices, referred to by constant.
 */
package unnamed;

public enum LayoutStyle {
    NIAGARA,
    SMART,
    COMPARE
}
