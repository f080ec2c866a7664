/*
 * Keeps a list of tasks in the order they were enqueued, with a tracker, a link to another
 * instance of the same type and a ready flag.
 */
package unnamed;

import java.util.ArrayList;

public final class DeferredStarter {
    public final ArrayList<Runnable> pending = new ArrayList<>();
    public TrackedRequest tracker;
    public DeferredStarter host;
    public boolean ready;

    public void enqueue(Runnable task) {
        pending.add(task);
    }
}
