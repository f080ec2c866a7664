// Stand-in for kotlinx.coroutines' JobNode as ChildHandleNode extends it (kotlinx-coroutines-core), under a plain name.
package unnamed;

public abstract class JobCompletionNode {
    public ParentJob job;

    public ParentJob getJob() {
        return job;
    }

    public abstract boolean canRetry();

    public abstract void onFailure(Throwable cause);
}
