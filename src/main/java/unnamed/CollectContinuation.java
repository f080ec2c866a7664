/*
 * Keeps the state of one suspended ItemCollector.collect call: its fields hold saved values and an
 * iterator between resumptions, and resuming re-enters collect with this same object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ContinuationBase {
    public final ItemCollector collector;
    public PendingState pending;
    public Object savedState;
    public Object result;
    public int label;
    public Serializable savedKey;
    public ItemCollector source;
    public Object savedValue;
    public Iterator iterator;

    public CollectContinuation(ItemCollector collector, ContinuationBase continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label while keeping its lower bits unchanged.
        label |= Integer.MIN_VALUE;
        return collector.collect(this);
    }
}
