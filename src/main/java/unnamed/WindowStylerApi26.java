/*
 * A window styler that adds nothing to the base styler's behaviour.
 */
package unnamed;

public final class WindowStylerApi26 extends BaseWindowStyler {
}
