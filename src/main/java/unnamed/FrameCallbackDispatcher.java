/*
 * Serves as both the Choreographer frame callback and the Handler runnable for a
 * UiFrameDispatcher, and either entry point drains the dispatcher's queue. doFrame also runs the
 * frame callbacks collected so far, while run() unregisters the frame callback when none are
 * waiting. The frameScheduled flag and the two callback lists belong to the dispatcher and are
 * changed only under its lock.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameCallbackDispatcher implements Choreographer.FrameCallback, Runnable {

    public final UiFrameDispatcher host;

    public FrameCallbackDispatcher(UiFrameDispatcher host) {
        this.host = host;
    }

    @Override
    public void doFrame(long frameTimeNanos) {
        UiFrameDispatcher host = this.host;

        // Cancels any pending run() for this object, so the handler path does not drain the queue
        // again for this frame.
        host.handler.removeCallbacks(this);
        UiFrameDispatcher.drainQueue(host);
        UiFrameDispatcher dispatcher = this.host;
        ArrayList targetList;

        synchronized (dispatcher.lock) {
            if (!dispatcher.frameScheduled) {
                return;
            }
            dispatcher.frameScheduled = false;

            targetList = dispatcher.pendingCallbacks;

            // Swapping the lists lets callbacks posted during this batch collect in the other list
            // for the next frame, while this batch runs outside the lock.
            dispatcher.pendingCallbacks = dispatcher.spareCallbacks;
            dispatcher.spareCallbacks = targetList;
        }
        int index = 0;
        int size = targetList.size();

        while (index < size) {
            Choreographer.FrameCallback currentFrameCallback = (Choreographer.FrameCallback) targetList.get(index);
            ++index;
            currentFrameCallback.doFrame(frameTimeNanos);
        }

        // Cleared so that the list can serve as the spare list on the next swap.
        targetList.clear();
    }

    @Override
    public void run() {
        UiFrameDispatcher.drainQueue(this.host);
        UiFrameDispatcher dispatcher = this.host;

        synchronized (dispatcher.lock) {
            // The frame callback stays registered only while callbacks are still waiting.
            if (dispatcher.pendingCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
