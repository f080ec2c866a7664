// Stand-in for kotlinx.coroutines' dispatcher helpers (kotlinx-coroutines-core), under a plain name.
package unnamed;

/**
 * dispatchYield always calls dispatch here; kotlinx dispatchers may override dispatchYield.
 */
public final class DispatchSupport {
    public static final int MAX_POOL_SIZE = (1 << 21) - 2;

    public static void dispatchYield(DispatcherBase dispatcher, ExecutionContext context, Runnable block) {
        dispatcher.dispatch(context, block);
    }

    public static void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }
}
