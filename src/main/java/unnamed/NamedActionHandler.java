/*
 * Callback that acts on a single name string.
 */
package unnamed;

public interface NamedActionHandler {
    void handle(String name);
}
