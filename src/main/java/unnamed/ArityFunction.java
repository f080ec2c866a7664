/*
 * A BaseFunction that also reports its arity through getArity.
 */
package unnamed;

public interface ArityFunction extends BaseFunction
{

    public abstract int getArity();
}
