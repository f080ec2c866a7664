/*
 * Single-method contract that checks an int state, optionally notifying, and returns a boolean.
 */
package unnamed;

public interface StateChecker {
    boolean check(int state, boolean notify);
}
