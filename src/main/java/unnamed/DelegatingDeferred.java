/*
 * Coroutine that is also a channel: channel calls such as send, receive, iteration and state
 * queries pass to the wrapped BufferChannel. The coroutine's life drives the channel: normal
 * completion closes it with no cause, failure closes it with the exception, and cancellation
 * cancels it before cancelling the coroutine itself. registerHandler installs a single close
 * handler on the channel, running it at once if the channel has already closed.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class DelegatingDeferred extends BaseCoroutine implements ProducingScope, MessageChannel {
    public final BufferChannel delegate;

    public DelegatingDeferred(CoroutineContext coroutineContext, BufferChannel bufferChannel) {
        super(coroutineContext, true);
        this.delegate = bufferChannel;
    }

    @Override
    public final Object completeWith(Object obj) {
        return this.delegate.completeWith(obj);
    }

    @Override
    public final void cancelWith(CancellationException cancellationException) {
        // A second cancellation is ignored.
        if (isCancelled()) {
            return;
        }
        // A null cause is replaced by a JobCancelledException carrying this coroutine's
        // cancellation message.
        if (cancellationException == null) {
            cancellationException = new JobCancelledException(cancellationMessage(), null, this);
        }
        cancelInternal(cancellationException);
    }

    @Override
    public final Object awaitSuspend(ContinuationBase continuationBase) {
        return this.delegate.awaitSuspend(continuationBase);
    }

    @Override
    public final void handleException(Throwable th, boolean z) {
        // The failure is reported as uncaught only when closeOrCancel returns false and z is
        // false.
        if (!this.delegate.closeOrCancel(th, false) && !z) {
            BaseCoroutine.handleUncaughtException(this.context, th);
        }
    }

    @Override
    public final void completeInternal(Object obj) {
        UnitValue unitValue = (UnitValue) obj;
        // Completion closes the channel with a null cause, which is a normal close.
        this.delegate.close(null);
    }

    @Override
    public final DecodeState getChildren() {
        return this.delegate.getChildren();
    }

    @Override
    public final Object peekState() {
        return this.delegate.peekState();
    }

    public final void registerHandler(CloseHandler closeHandler) {
        BufferChannel bufferChannel = this.delegate;
        bufferChannel.getClass();
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = BufferChannel.closeHandlerUpdater;
        // The CAS succeeds only while the slot is empty; if it fails but the read then sees null,
        // the slot was emptied in between and the loop tries again.
        while (!atomicReferenceFieldUpdater.compareAndSet(bufferChannel, null, closeHandler)) {
            Object obj = atomicReferenceFieldUpdater.get(bufferChannel);
            if (obj != null) {
                // A slot holding the closed marker is swapped for the invoked marker, so only one
                // caller runs a handler for that close; any other value means a handler was
                // already set, which is reported through the fail calls.
                do {
                    obj = atomicReferenceFieldUpdater.get(bufferChannel);
                    NamedMarker closedSymbol = ChannelSymbols.closeHandlerClosed;
                    if (obj != closedSymbol) {
                        if (obj != ChannelSymbols.closeHandlerInvoked) {
                            ErrorReporter2.fail(obj, "Another handler is already registered: ");
                            return;
                        }
                        ApiLevel26Helper.fail("Another handler was already registered and successfully invoked");
                        return;
                    }
                } while (!atomicReferenceFieldUpdater.compareAndSet(bufferChannel, ChannelSymbols.closeHandlerClosed, ChannelSymbols.closeHandlerInvoked));
                // Runs the new handler right away with the cause the channel closed with.
                closeHandler.invoke(bufferChannel.closeCause());
                return;
            }
        }
    }

    @Override
    public final BufferChannelIterator iterator() {
        BufferChannel bufferChannel = this.delegate;
        bufferChannel.getClass();
        return new BufferChannelIterator(bufferChannel);
    }

    @Override
    public final Object tryResume(AdRequest adRequest, Object obj) {
        return this.delegate.tryResume(adRequest, obj);
    }

    @Override
    public final Object await(AdRequest receiveContinuation) {
        BufferChannel bufferChannel = this.delegate;
        bufferChannel.getClass();
        return BufferChannel.awaitOn(bufferChannel, receiveContinuation);
    }

    @Override
    public final void cancelInternal(CancellationException cancellationException) {
        // The channel is cancelled first, then the coroutine.
        this.delegate.closeOrCancel(cancellationException, true);
        cancelCoroutine(cancellationException);
    }
}
