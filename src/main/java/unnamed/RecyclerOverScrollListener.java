/*
 * Interface with no methods, implemented by RecyclerOverHandler.
 */
package unnamed;

public interface RecyclerOverScrollListener {
}
