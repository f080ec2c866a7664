/*
 * Mutable holder for one Float, null until a value is set.
 */
package unnamed;

public final class FloatBox
{
    public Float value;
}
