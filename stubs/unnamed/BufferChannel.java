// Stand-in for kotlinx.coroutines' BufferedChannel (kotlinx-coroutines-core) as a ChannelCoroutine delegates to it, under a plain name: an unbounded queue; a receiver that finds it empty waits for the next send or the close.
package unnamed;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import kotlinx.coroutines.channels.ClosedSendChannelException;

public final class BufferChannel {
    public static final AtomicReferenceFieldUpdater closeHandlerUpdater = AtomicReferenceFieldUpdater.newUpdater(BufferChannel.class, Object.class, "closeHandler");
    private volatile Object closeHandler;
    private final LinkedList elements = new LinkedList();
    private final LinkedList<AdRequest> receivers = new LinkedList<>();
    private boolean closed;
    private Throwable cause;

    public static Object awaitOn(BufferChannel channel, AdRequest continuation) {
        return channel.awaitSuspend(continuation, true);
    }

    public synchronized Throwable closeCause() {
        return cause;
    }

    private Throwable receiveException() {
        return cause != null ? cause : new ClosedReceiveChannelException("Channel was closed");
    }

    public Object completeWith(Object element) {
        AdRequest receiver;
        synchronized (this) {
            if (closed) {
                return new ResultFailure(cause != null ? cause : new ClosedSendChannelException("Channel was closed"));
            }
            receiver = receivers.poll();
            if (receiver == null) {
                elements.add(element);
                return Unit.INSTANCE;
            }
        }
        receiver.resumeWith(element);
        return Unit.INSTANCE;
    }

    public Object tryResume(AdRequest continuation, Object element) {
        Object result = completeWith(element);
        if (result instanceof ResultFailure) {
            Throwable failure = ((ResultFailure) result).exception;
            if (failure instanceof RuntimeException) {
                throw (RuntimeException) failure;
            }
            throw new IllegalStateException(failure);
        }
        return result;
    }

    public Object awaitSuspend(AdRequest continuation) {
        return awaitSuspend(continuation, false);
    }

    private Object awaitSuspend(AdRequest continuation, boolean catching) {
        synchronized (this) {
            if (!elements.isEmpty()) {
                return elements.removeFirst();
            }
            if (!closed) {
                // Queued with no cancellation handler, unlike kotlinx.coroutines, where a
                // cancelled receiver is dropped and never takes an element.
                receivers.add(continuation);
                return IntrinsicsKt.getCOROUTINE_SUSPENDED();
            }
        }
        if (catching) {
            return new ResultFailure(receiveException());
        }
        Throwable failure = receiveException();
        if (failure instanceof RuntimeException) {
            throw (RuntimeException) failure;
        }
        throw new IllegalStateException(failure);
    }

    public synchronized Object peekState() {
        if (!elements.isEmpty()) {
            return elements.removeFirst();
        }
        return closed ? new ResultFailure(receiveException()) : ChannelSymbols.EMPTY;
    }

    public DecodeState getChildren() {
        // Select always throws here, while a kotlinx.coroutines channel supports onReceive in
        // select.
        throw new UnsupportedOperationException("select is not supported");
    }

    public boolean close(Throwable cause) {
        return closeOrCancel(cause, false);
    }

    public boolean closeOrCancel(Throwable cause, boolean cancel) {
        ArrayList<AdRequest> waiting;
        synchronized (this) {
            if (cancel) {
                elements.clear();
            }
            if (closed) {
                return false;
            }
            closed = true;
            this.cause = cause;
            waiting = new ArrayList<>(receivers);
            receivers.clear();
        }
        for (AdRequest receiver : waiting) {
            receiver.resumeWith(new ResultFailure(receiveException()));
        }
        Object handler;
        do {
            handler = closeHandlerUpdater.get(this);
        } while (!closeHandlerUpdater.compareAndSet(this, handler, handler == null ? ChannelSymbols.closeHandlerClosed : ChannelSymbols.closeHandlerInvoked));
        if (handler instanceof CloseHandler) {
            ((CloseHandler) handler).invoke(cause);
        }
        return true;
    }
}
