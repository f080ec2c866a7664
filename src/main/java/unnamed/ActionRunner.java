/*
 * Declares a single no-argument execute operation with no result.
 */
package unnamed;

public interface ActionRunner {
    void execute();
}
