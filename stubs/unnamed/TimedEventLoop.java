// Stand-in for kotlinx.coroutines' EventLoopImplBase (kotlinx-coroutines-core), under a plain name: only its completed flag.
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class TimedEventLoop {
    public static final AtomicIntegerFieldUpdater<TimedEventLoop> completedState = AtomicIntegerFieldUpdater.newUpdater(TimedEventLoop.class, "isCompleted");
    public volatile int isCompleted;
}
