/*
 * Two-argument function on plain objects, as a BaseFunction.
 */
package unnamed;

public interface BinaryFunction extends BaseFunction {
    Object invoke(Object first, Object second);
}
