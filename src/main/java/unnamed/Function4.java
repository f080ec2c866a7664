package unnamed;

/**
 * Four-argument untyped function. Callers cast the arguments and the result themselves.
 */
public interface Function4 extends BaseFunction {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4);
}
