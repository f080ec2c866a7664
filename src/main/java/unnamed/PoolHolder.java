/*
 * Holds one shared static InterpolatorBase, created with argument 20 when the class loads.
 */
package unnamed;

public abstract class PoolHolder {
    public static final InterpolatorBase pool = new InterpolatorBase(20);
}
