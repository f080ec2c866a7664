/*
 * A task run through runThrowing that declares no checked exceptions.
 */
package unnamed;

public interface ThrowingRunnable {
    void runThrowing();
}
