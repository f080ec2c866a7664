/*
 * Pointer-input node that feeds pointer events to suspended awaiters. processPointerEvent starts
 * the handler coroutine on first use and resumes each awaiter waiting on that pass. It also keeps
 * the batch as pendingEvent while any pointer is still down. awaitPointerEventScope registers a
 * new awaiter and starts the given block under it; awaiters are copied out under the same lock at
 * each dispatch. dispatchPendingChanges turns a leftover pendingEvent into a synthetic batch sent
 * through three passes. Reset, configuration change and detach each cancel the running job.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineStart;
import java.util.List;

public final class SuspendingPointerInputNode extends BaseFragment implements MeasureScope, PointerInputHandler {
    /**
     * Awaiters registered by awaitPointerEventScope. It is read and written only while its own
     * monitor is held.
     */
    public final ObjectVector awaiters;
    public ResultCallback2 job;
    public Object key;
    public BinaryFunction pointerHandler;
    /**
     * Scratch copy of awaiters, taken under the lock so that continuations resume outside it. It
     * is cleared after every dispatch.
     */
    public final ObjectVector pendingAwaiters;
    public Object subject;
    public PointerEventBatch pendingEvent;
    /**
     * Latest batch seen on the Initial pass; it starts as the empty event.
     */
    public PointerEventBatch currentEvent;
    public long eventTimestamp;

    public SuspendingPointerInputNode(BinaryFunction pointerHandler, Object key, Object subject) {
        this.key = key;
        this.subject = subject;
        this.pointerHandler = pointerHandler;
        this.currentEvent = PointerInputDefaults.EMPTY_EVENT;
        this.awaiters = new ObjectVector(new PointerAwaiter[16]);
        this.pendingAwaiters = new ObjectVector(new PointerAwaiter[16]);
        this.eventTimestamp = 0L;
    }

    @Override
    public final void onReset() {
        cancelPendingInput();
    }

    public final void cancelPendingInput() {
        ResultCallback2 activeJob = this.job;
        if (activeJob != null) {
            // Cancelling with a reset exception and clearing the job lets the next event launch a
            // fresh handler coroutine.
            activeJob.cancel(new TrimmedCancellationException("Pointer input was reset", 1));
            this.job = null;
        }
    }

    @Override
    public final float getDensity() {
        return PrimeHelper.requireLayoutNode(this).density.getDensity();
    }

    @Override
    public final float getFontScale() {
        return PrimeHelper.requireLayoutNode(this).density.getFontScale();
    }

    @Override
    public final void onConfigurationChange() {
        cancelPendingInput();
    }

    @Override
    public final void processPointerEvent(PointerEventBatch event, LoadPhase pass, long timestamp) {
        this.eventTimestamp = timestamp;
        if (pass == LoadPhase.Initial) {
            this.currentEvent = event;
        }
        if (this.job == null) {
            // UNDISPATCHED runs the handler at once, up to its first suspension, so it can
            // register awaiters before this event is dispatched below.
            this.job = CoroutineLauncher.launch(getCoroutineScope(), null, CoroutineStart.UNDISPATCHED, new CoroutineBlock(this, null, 5), 1);
        }
        dispatchToAwaiters(event, pass);
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        // Keep the event only while some pointer is still down
        while (true) {
            if (i >= size) {
                // When every change is released the event is dropped, so dispatchPendingChanges
                // has nothing to cancel.
                event = null;
                break;
            } else if (!PointerChanges.isReleased((PointerChange) changes.get(i))) {
                break;
            } else {
                i++;
            }
        }
        this.pendingEvent = event;
    }

    @Override
    public final void onDetach() {
        cancelPendingInput();
    }

    public final void dispatchToAwaiters(PointerEventBatch event, LoadPhase pass) {
        synchronized (this.awaiters) {
            ObjectVector pending = this.pendingAwaiters;
            // Appended at the end of pendingAwaiters, which the finally block empties after every
            // dispatch.
            pending.addAll(pending.size, this.awaiters);
        }
        try {
            int ordinal = pass.ordinal();
            // Ordinals 0 and 2 walk awaiters in registration order, ordinal 1 walks them newest
            // first, and any other ordinal delivers nothing.
            if (ordinal != 0 && ordinal != 2) {
                if (ordinal != 1) {
                    return;
                }
                ObjectVector reversePending = this.pendingAwaiters;
                int count = reversePending.size;
                if (count <= 0) {
                    return;
                }
                int index = count - 1;
                Object[] content = reversePending.content;
                while (true) {
                    PointerAwaiter awaiter = (PointerAwaiter) content[index];
                    if (pass == awaiter.awaitPass) {
                        EffectTarget continuation = awaiter.continuation;
                        if (continuation != null) {
                            // The continuation is cleared before resuming, so the same
                            // continuation is never resumed twice.
                            awaiter.continuation = null;
                            continuation.resumeWith(event);
                        }
                    }
                    index--;
                    if (index < 0) {
                        return;
                    }
                }
            } else {
                ObjectVector forwardPending = this.pendingAwaiters;
                int count = forwardPending.size;
                if (count <= 0) {
                    return;
                }
                Object[] content = forwardPending.content;
                int index = 0;
                do {
                    PointerAwaiter awaiter = (PointerAwaiter) content[index];
                    if (pass == awaiter.awaitPass) {
                        EffectTarget continuation = awaiter.continuation;
                        if (continuation != null) {
                            awaiter.continuation = null;
                            continuation.resumeWith(event);
                        }
                    }
                    index++;
                } while (index < count);
            }
        } finally {
            // Clearing in finally means a continuation that throws cannot leave stale awaiters for
            // the next dispatch.
            this.pendingAwaiters.clear();
        }
    }

    @Override
    public final void dispatchPendingChanges() {
        PointerEventBatch event = this.pendingEvent;
        // Nothing to cancel when the last batch had every pointer released.
        if (event == null) {
            return;
        }
        List changes = event.changes;
        int size = changes.size();
        int i = 0;
        int pressedIndex = 0;
        // Goes on only when at least one change is still pressed; otherwise it returns without
        // sending anything.
        while (true) {
            if (pressedIndex >= size) {
                return;
            }
            if (((PointerChange) changes.get(pressedIndex)).pressed) {
                break;
            }
            pressedIndex++;
        }
        ArrayList cancelledChanges = new ArrayList(changes.size());
        int changeCount = changes.size();
        while (i < changeCount) {
            PointerChange change = (PointerChange) changes.get(i);
            long id = change.id;
            long position = change.position;
            long uptime = change.uptime;
            float pressure = change.pressure;
            boolean pressed = change.pressed;
            // Builds one synthetic change per original from its id, uptime, position, pressure and
            // pressed values, with false passed as the fourth argument.
            cancelledChanges.add(new PointerChange(id, uptime, position, false, pressure, uptime, position, pressed, pressed, 1, 0L));
            i++;
        }
        PointerEventBatch cancelEvent = new PointerEventBatch(cancelledChanges, null);
        this.currentEvent = cancelEvent;
        // The synthetic batch becomes currentEvent and is delivered through Initial, Main and
        // Final, in that order.
        dispatchToAwaiters(cancelEvent, LoadPhase.Initial);
        dispatchToAwaiters(cancelEvent, LoadPhase.Main);
        dispatchToAwaiters(cancelEvent, LoadPhase.Final);
        // Cleared so that the same leftovers are not sent again.
        this.pendingEvent = null;
    }

    public final Object awaitPointerEventScope(BinaryFunction block, AdRequest completion) {
        // Wraps the caller's continuation in a cancellable one. This method returns that
        // continuation's result, which suspends until the awaiter completes or is cancelled.
        EffectTarget cancellable = new EffectTarget(1, ComposeContent.intercepted(completion));
        cancellable.initCancellability();
        final PointerAwaiter awaiter = new PointerAwaiter(this, cancellable);
        synchronized (this.awaiters) {
            // The awaiter is added and its block started while the lock is held, so a dispatch
            // cannot copy the list between these two steps.
            this.awaiters.add(awaiter);
            new SafeContinuation(ComposeContent.intercepted(ComposeContent.createCoroutine(awaiter, awaiter, block)), CoroutineSingletons.COROUTINE_SUSPENDED).resumeWith(UnitValue.INSTANCE);
        }
        cancellable.invokeOnCancellation(new AwaiterCancellation(awaiter));
        return cancellable.getResult();
    }
}
