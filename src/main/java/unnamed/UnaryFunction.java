/*
 * Function interface that takes one Object argument and returns an Object.
 */
package unnamed;

public interface UnaryFunction extends BaseFunction {
   Object invoke(Object arg);
}
