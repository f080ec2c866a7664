/*
 * Groups a guard and several value providers; close only closes the LogEventStore obtained from
 * logStore.
 */
package unnamed;

import java.io.Closeable;

public final class ResourceHolder3 implements Closeable {

    public Guard guard;
    public ValueProvider primary;
    public ValueProvider secondary;
    public ItemListener keyProvider;

    public ValueProvider tertiary;

    public ValueProvider logStore;

    @Override
    public final void close() {
        // logStore must be set and must yield a LogEventStore, or close fails.
        LogEventStore store = (LogEventStore) this.logStore.get();
        store.close();
    }
}
