/*
 * Holds one shared ValueHolder wrapping UnitValue.INSTANCE, created when the class loads.
 */
package unnamed;

public abstract class CoroutineHolder {
    public static final ValueHolder defaultInstance = new ValueHolder(UnitValue.INSTANCE);
}
