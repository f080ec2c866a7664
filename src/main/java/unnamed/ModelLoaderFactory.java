/*
 * Builds a ResultFactory from a LauncherActionHandler; what it produces is up to the
 * implementation.
 */
package unnamed;

public interface ModelLoaderFactory {
    ResultFactory build(LauncherActionHandler handler);
}
