package unnamed;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE;

    static {
        INSTANCE = new IoDispatcher();
    }

    @Override
    public final void dispatch(final CoroutineContext coroutineContext, final Runnable runnable) {
        MainDispatcher.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchImpl(final CoroutineContext coroutineContext, final Runnable runnable) {
        MainDispatcher.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    @Override
    public final DispatcherBase limitedParallelism(int parallelism, final String name) {
        ParallelismChecks.checkParallelism(parallelism);
        if (parallelism >= ParallelismLimits.maxPoolSize) {
            if (name != null) {
                return new LimitedDispatcher(this, name);
            }
            return this;
        }
        else {
            return super.limitedParallelism(parallelism, name);
        }
    }

    @Override
    public final String toString() {
        return "Dispatchers.IO";
    }
}
