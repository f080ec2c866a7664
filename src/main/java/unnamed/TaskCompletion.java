/*
 * Completion handler whose behavior depends on kind. Kind 0 cancels a suspended task with the
 * job's cancellation cause, kind 1 resumes the task with the unit value, and any other kind
 * disposes a DisposableHandle payload. Only kind 0 reports itself as cancellable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlinx.coroutines.DisposableHandle;

public final class TaskCompletion extends TaskBase {
    @Override
    public final boolean isCancellable() {
        switch(kind) {
            case 0:
                return true;
            case 1:
                return false;
            default:
                return false;
        }
    }

    @Override
    public final void completeWith(Throwable cause) {
        switch(kind) {
            case 0: {
                SuspendedTask c = (SuspendedTask) this.payload;
                // The cause comes from the job returned by getJob, not from the method's
                // parameter.
                final Throwable exception = c.getCancellationCause(getJob());

                // For a reusable task, the dispatched state is updated in a lock-free
                // compare-and-set loop before cancel runs.
                if (c.isReusable()) {
                    DispatchedState dispatched = (DispatchedState) c.delegate;
                    AtomicReferenceFieldUpdater updater = DispatchedState.STATE_UPDATER;
                    // Hand the cause to a claimed dispatch, or clear the pending state.
                    postpone:
                    while (true) {
                        Object state = updater.get(dispatched);
                        NamedMarker claimed = DispatchSymbols.REUSABLE_CLAIMED;
                        // If a dispatch has claimed the reusable slot, the exception is stored in
                        // its place and the method returns without calling cancel. When the
                        // compare-and-set fails, the state is read again.
                        if (Intrinsics.areEqual(state, claimed)) {
                            do {
                                if (updater.compareAndSet(dispatched, claimed, exception)) {
                                    return;
                                }
                            } while (updater.get(dispatched) == claimed);
                            continue;
                        }
                        // A Throwable already in the state means a cause was recorded earlier, so
                        // nothing more is done.
                        if (state instanceof Throwable) {
                            return;
                        }
                        // Otherwise the state is reset to null and cancellation goes ahead; if the
                        // state changed meanwhile, the outer loop starts over.
                        do {
                            if (updater.compareAndSet(dispatched, state, null)) {
                                break postpone;
                            }
                        } while (updater.get(dispatched) == state);
                    }
                }

                c.cancel(exception);

                // A reusable task keeps its link to its parent; any other task detaches from its
                // parent after cancelling.
                if (c.isReusable()) break;
                c.detachChild();
                break;
            }
            case 1: {
                ((SuspendedTask) this.payload).resumeWith(UnitValue.INSTANCE);
                break;
            }
            default: {
                ((DisposableHandle) this.payload).dispose();
                break;
            }
        }
    }

    public final int kind;
    public final Object payload;

    public TaskCompletion(int kind, Object payload) {
        super();
        this.kind = kind;
        this.payload = payload;
    }

}
