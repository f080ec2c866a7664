// Stand-in for Glide's EngineJob (com.github.bumptech.glide:glide internals).
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class LoadJob {
    public final Callbacks callbacks = new Callbacks();
    public EngineResource resource;
    public Object dataSource;
    public int pending;

    public static final class Callbacks {
        public final List<CallbackEntry> entries = new ArrayList<>();
    }

    public static final class EngineResource {
        public int acquired;

        public synchronized void acquire() {
            this.acquired++;
        }
    }

    /**
     * Only drops the entry; Glide's EngineJob also cancels the job once no callbacks remain.
     */
    public synchronized void removeCallback(ResourceRequest request) {
        this.callbacks.entries.remove(new CallbackEntry(request, ExecutorsHolder.DIRECT));
    }

    public synchronized void decrementPending() {
        this.pending--;
    }
}
