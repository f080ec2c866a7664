/*
 * A Runnable type that adds no methods of its own.
 */
package unnamed;

public interface WorkspaceCompletionTask extends Runnable {
}
