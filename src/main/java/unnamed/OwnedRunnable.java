/*
 * A no-op Runnable that can record an exclusive owner thread through setOwner and whose toString
 * shows the wrapped WorkerTask.
 */
package unnamed;

import java.util.concurrent.locks.AbstractOwnableSynchronizer;

public final class OwnedRunnable
    extends AbstractOwnableSynchronizer
    implements Runnable {

  public final WorkerTask owner;

  public OwnedRunnable(WorkerTask task) {
    owner = task;
  }

  /**
   * Gives static access to the protected setExclusiveOwnerThread; passing null clears the owner.
   */
  public static void setOwner(OwnedRunnable runnable, Thread thread) {
    runnable.setExclusiveOwnerThread(thread);
  }

  @Override
  public final void run() {
  }

  @Override
  public final String toString() {
    return owner.toString();
  }
}
