/*
 * Resumable frame for Collectable.collect: invokeSuspend stores the resume value, sets the top bit
 * of state while keeping its lower bits, and calls the owner's collect again with a null argument
 * and this frame.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorContinuation2 extends ContinuationBase {
    public final Collectable owner;
    public Object result;
    public int state;
    public int index;
    public Iterator iterator;

    public IteratorContinuation2(Collectable iteratingTask, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = iteratingTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.collect(null, this);
    }
}
