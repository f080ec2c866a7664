/*
 * Function type that takes one object and returns one result.
 */
package unnamed;

public interface ValueFunction extends kotlin.Function
{
    Object invoke(final Object p0);
}
