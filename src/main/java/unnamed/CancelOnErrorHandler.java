package unnamed;

public final class CancelOnErrorHandler implements UnaryFunction {
    public final RequestState state;
    public final PendingFuture job;

    public CancelOnErrorHandler(RequestState state, PendingFuture job) {
        this.state = state;
        this.job = job;
    }

    @Override
    public final Object invoke(Object cause) {
        Throwable error = (Throwable) cause;
        if (error instanceof StatusException) {
            // The compare-and-set from -256 records only the first status code; later errors leave
            // it unchanged.
            state.status.compareAndSet(-256, ((StatusException) error).code);
        }

        // The job is cancelled for every error, not only StatusException.
        this.job.cancel(false);
        return UnitValue.INSTANCE;
    }
}
