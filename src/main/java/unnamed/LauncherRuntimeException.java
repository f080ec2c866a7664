/*
 * Unchecked exception that carries only a message string.
 */
package unnamed;

public final class LauncherRuntimeException extends RuntimeException {

    public LauncherRuntimeException(String message) {
        super(message);
    }
}
