/*
 * Adds a four-argument invoke entry point to BaseFunction.
 */
package unnamed;

public interface QuaternaryFunction extends BaseFunction {
    Object invokeWithComposer(Object first, Object second, Object third, Object fourth);
}
