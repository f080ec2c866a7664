// Stand-in for Kotlin's SequenceBuilderIterator (kotlin-stdlib), under a plain name: the block runs up to each yield.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class SequenceIterator implements Iterator, AdRequest {
    public final BinaryFunction block;
    public AdRequest nextStep;
    public Object nextValue;
    public boolean ready;
    public boolean started;
    public boolean done;

    public SequenceIterator(BinaryFunction block) {
        this.block = block;
    }

    public Object yield(Object value, AdRequest continuation) {
        this.nextValue = value;
        this.ready = true;
        this.nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public boolean hasNext() {
        while (!ready && !done) {
            if (!started) {
                started = true;
                if (block.invoke(this, this) != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    done = true;
                }
            } else {
                AdRequest step = nextStep;
                nextStep = null;
                step.resumeWith(kotlin.Unit.INSTANCE);
            }
        }
        return ready;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        ready = false;
        Object value = nextValue;
        nextValue = null;
        return value;
    }

    @Override
    public ExecutionContext getContext() {
        return EmptyContext2.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // Wraps a failure in a new RuntimeException; Kotlin's SequenceBuilderIterator rethrows the
        // original exception instead.
        if (result instanceof ResultFailure) {
            throw new RuntimeException(((ResultFailure) result).exception);
        }
        done = true;
    }
}
