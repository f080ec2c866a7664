/*
 * Holds a listener list, a scheduler, an executor and a default handler. The default handler is
 * one static instance shared by every dispatcher, and items starts as the empty list.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class EventDispatcher {
    public static final DispatchHandler DEFAULT_HANDLER = new DispatchHandler();
    /**
     * Copy-on-write, so iterating it sees a snapshot and tolerates listeners being added or
     * removed at the same time.
     */
    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList();
    public final DispatchHandler defaultHandler;
    public final CallbackHost scheduler;
    public final FieldDescriptor executor;
    public List pendingItems;
    public int sequence;
    public List items;

    public EventDispatcher(CallbackHost scheduler, FieldDescriptor executor) {
        this.items = Collections.EMPTY_LIST;
        this.scheduler = scheduler;
        this.executor = executor;
        this.defaultHandler = DEFAULT_HANDLER;
    }

    public final void notifyListeners() {
        for (ListenerEntry entry : (CopyOnWriteArrayList<ListenerEntry>) listeners) {
            DispatchListener listener = entry.listener;
        }
    }
}
