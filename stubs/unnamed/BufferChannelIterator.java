// Stand-in for kotlinx.coroutines' BufferedChannel iterator (kotlinx-coroutines-core), under a plain name: it takes what the channel holds now.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class BufferChannelIterator implements Iterator {
    public final BufferChannel channel;
    private Object next = ChannelSymbols.EMPTY;

    public BufferChannelIterator(BufferChannel channel) {
        this.channel = channel;
    }

    @Override
    public boolean hasNext() {
        // Never waits: an empty open channel or a checked close cause gives false, where
        // kotlinx.coroutines suspends or rethrows.
        if (next == ChannelSymbols.EMPTY) {
            next = channel.peekState();
        }
        if (next instanceof ResultFailure) {
            Throwable cause = channel.closeCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            return false;
        }
        return next != ChannelSymbols.EMPTY;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        Object value = next;
        next = ChannelSymbols.EMPTY;
        return value;
    }
}
