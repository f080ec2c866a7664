/*
 * Concrete BaseList subclass that adds no members and relies entirely on inherited behaviour.
 */
package unnamed;

public final class EmptyListBase extends BaseList {
}
