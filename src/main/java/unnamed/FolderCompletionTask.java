/*
 * A Runnable with no added methods, giving folder completion steps a type of their own.
 */
package unnamed;

public interface FolderCompletionTask extends Runnable {
}
