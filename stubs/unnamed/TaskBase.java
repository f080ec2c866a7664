// Stand-in for kotlinx.coroutines' JobNode (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class TaskBase {
    public ParentJob job;

    public ParentJob getJob() {
        return job;
    }

    public abstract boolean isCancellable();

    public abstract void completeWith(Throwable cause);
}
