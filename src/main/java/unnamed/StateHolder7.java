package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class StateHolder7 {
    // Looked up by name through the field updater below.
    public volatile int a;

    static {
        // newUpdater throws unless a stays a volatile int field with that name.
        AtomicIntegerFieldUpdater.newUpdater(StateHolder7.class, "a");
    }
}
