/*
 * Declares a single getValue accessor on top of the if1 interface.
 */
package unnamed;

public interface Valued extends if1 {
    Object getValue();
}
