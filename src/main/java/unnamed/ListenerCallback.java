/*
 * Declares no methods; it serves only as a marker type.
 */
package unnamed;

public interface ListenerCallback {
}
