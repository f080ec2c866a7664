/*
 * Mutable holder for one float, so code that shares the object reads and changes the same value.
 */
package unnamed;

public final class FloatHolder {

    public float value;
}
