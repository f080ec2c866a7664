/*
 * Interface that declares no methods at all.
 */
package unnamed;

public interface DecoratorCallback {
}
