// Stand-in for kotlinx.coroutines' BufferedChannel (kotlinx-coroutines-core), under a plain name: an unbounded queue that its producer fills and closes when it completes.
package unnamed;

import java.util.LinkedList;

import kotlin.Unit;

public final class ChannelSource implements ProducerTarget, AdRequest {
    public final LinkedList elements = new LinkedList();
    public boolean closed;
    public Throwable closeCause;

    @Override
    public Object send(Object element, AdRequest continuation) {
        if (closed) {
            throw new IllegalStateException("Channel was closed", closeCause);
        }
        elements.add(element);
        return Unit.INSTANCE;
    }

    public boolean close(Throwable cause) {
        if (closed) {
            return false;
        }
        closed = true;
        closeCause = cause;
        return true;
    }

    @Override
    public ExecutionContext getContext() {
        return EmptyContext2.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        close(result instanceof ResultFailure ? ((ResultFailure) result).exception : null);
    }
}
