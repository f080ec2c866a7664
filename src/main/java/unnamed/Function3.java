/*
 * Callable taking three arguments and returning one result.
 */
package unnamed;

public interface Function3 extends BaseFunction {
    Object invoke(Object obj, Object obj2, Object obj3);
}
