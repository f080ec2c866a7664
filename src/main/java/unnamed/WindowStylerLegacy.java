/*
 * Adds no overrides, so the base styler's behaviour applies unchanged.
 */
package unnamed;

public final class WindowStylerLegacy extends BaseWindowStyler {
}
