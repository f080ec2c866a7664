/*
 * Per-thread EventLoop lookup: returns the loop already stored for the calling thread, or else
 * creates a BlockingThreadLoop bound to that thread, stores it and returns it, so later calls on
 * the same thread get that same instance.
 */
package unnamed;

public abstract class ThreadLocalStore {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop getCurrentInstance() {
        ThreadLocal threadLocal2 = threadLocal;
        EventLoop threadLoop = (EventLoop) threadLocal2.get();
        if (threadLoop != null) {
            return threadLoop;
        }
        BlockingThreadLoop blockingLoop = new BlockingThreadLoop(Thread.currentThread());
        threadLocal2.set(blockingLoop);
        return blockingLoop;
    }
}
