/*
 * Single-method hook that derives a long time value from two durations and a layout direction.
 */
package unnamed;

public interface TimeCalculator {
    long compute(long itemDuration, long computedDuration, LayoutDirectionMode direction);
}
