/*
 * Singleton dispatcher, shown as "Dispatchers.IO", that hands each runnable to
 * MainDispatcher.INSTANCE's scheduler with true as the second argument. dispatch and dispatchYield
 * differ only in the third argument, which is false for dispatch and true for dispatchYield.
 */
package unnamed;

public final class IoDispatcher extends DispatcherBase {
    public static final IoDispatcher INSTANCE;

    static {
        INSTANCE = new IoDispatcher();
    }

    @Override
    public final void dispatch(final ExecutionContext coroutineContext, final Runnable runnable) {
        MainDispatcher.INSTANCE.scheduler.dispatch(runnable, true, false);
    }

    @Override
    public final void dispatchYield(final ExecutionContext coroutineContext, final Runnable runnable) {
        MainDispatcher.INSTANCE.scheduler.dispatch(runnable, true, true);
    }

    /**
     * The value is checked first. A limit at or above DispatchSupport.MAX_POOL_SIZE does not go to
     * the superclass: it returns this dispatcher when no name is given, or a named
     * LimitedParallelismDispatcher over it otherwise.
     */
    @Override
    public final DispatcherBase limitedParallelism(int parallelism, final String name) {
        DispatchSupport.checkParallelism(parallelism);
        if (parallelism >= DispatchSupport.MAX_POOL_SIZE) {
            if (name != null) {
                return new LimitedParallelismDispatcher(this, parallelism, name);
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
