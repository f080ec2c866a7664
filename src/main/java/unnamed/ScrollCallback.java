/*
 * Empty interface; it declares no methods of its own.
 */
package unnamed;

public interface ScrollCallback {
}
