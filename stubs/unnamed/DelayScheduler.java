// Stand-in for kotlinx.coroutines Delay (kotlinx-coroutines-core), under a plain name.
package unnamed;

public interface DelayScheduler {
    void scheduleResume(long timeMillis, CancellableWaiter waiter);
}
