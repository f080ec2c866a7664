/*
 * An empty interface that carries no methods of its own.
 */
package unnamed;

public interface ListenerOwner {
}
