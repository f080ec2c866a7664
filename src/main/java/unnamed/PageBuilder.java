/*
 * Implemented by something that sets itself up on a ComponentActivity.
 */
package unnamed;

public interface PageBuilder {
    void attach(ComponentActivity activity);
}
