package unnamed;

/**
 * Function of one argument returning an Object.
 */
public interface ValueFunction extends FunctionBase
{
    Object invoke(final Object p0);
}
