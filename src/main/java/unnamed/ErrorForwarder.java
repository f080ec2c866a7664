/*
 * Joins a child task to a job: handleError passes the throwable to the job's cancelChild,
 * onFailure cancels the stored child with that job, and canRetry always reports true.
 */
package unnamed;

public final class ErrorForwarder extends JobCompletionNode implements ChildLink {
    public final ChildTask subscriber;

    public ErrorForwarder(ChildTask childTask) {
        this.subscriber = childTask;
    }

    @Override
    public final boolean handleError(Throwable th) {
        return getJob().cancelChild(th);
    }

    @Override
    public final boolean canRetry() {
        return true;
    }

    @Override
    public final void onFailure(Throwable th) {
        this.subscriber.cancelFromParent(getJob());
    }
}
