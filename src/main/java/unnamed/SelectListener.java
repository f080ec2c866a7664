/*
 * Extends FlipWidgetSelectListener without adding any methods.
 */
package unnamed;

public interface SelectListener extends FlipWidgetSelectListener {
}
