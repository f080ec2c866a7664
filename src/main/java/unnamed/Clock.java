/*
 * Supplies the current time, as milliseconds, through one method.
 */
package unnamed;

public interface Clock {
    long nowMillis();
}
