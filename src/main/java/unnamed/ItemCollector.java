/*
 * Produces an object from the given AdRequest, passed as continuation.
 */
package unnamed;

public interface ItemCollector {
    Object collect(AdRequest continuation);
}
