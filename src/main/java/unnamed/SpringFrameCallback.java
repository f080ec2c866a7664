/*
 * Advances every spring animation registered with a handler by one frame. Each animation is
 * stepped toward its target by the time since its last frame, clamped to its range and dispatched;
 * once settled, it is removed and its transition listeners run. Delayed animations are skipped
 * until their time in endTimes has passed. Finished animations are nulled in the handler's list
 * rather than removed, so the index loop stays valid, and the list is compacted after the loop.
 * The callback reposts itself through the handler's ChoreographerHolder while any animation
 * remains.
 */
package unnamed;

import android.os.SystemClock;
import android.view.Choreographer;

import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import java.util.ArrayList;

public final class SpringFrameCallback implements Choreographer.FrameCallback {
    public final ChoreographerHolder frameScheduler;

    public SpringFrameCallback(ChoreographerHolder h) {
        this.frameScheduler = h;
    }

    @Override
    public final void doFrame(long dt) {
        // The handler is reached through the scheduler's delegate. The Choreographer frame time dt
        // is not used; timing comes from SystemClock.uptimeMillis instead.
        SpringAnimationHandler handler = (SpringAnimationHandler) ((TypedDelegate) this.frameScheduler.delegate).target;
        long uptimeMillis = SystemClock.uptimeMillis();
        ArrayList localAnimations = handler.animations;
        // This second reading is used only for the endTimes comparison, while the first drives
        // frame timing and lastFrameTime.
        long uptimeMillis2 = SystemClock.uptimeMillis();
        for (int i = 0; i < localAnimations.size(); i++) {
            sz6 animation = (sz6) localAnimations.get(i);
            if (animation == null) {
                continue;
            }
            ArrayMap2 endTimes = handler.endTimes;
            Long endTime = (Long) endTimes.get(animation);
            // An endTimes entry holds the animation back while its time is still now or later.
            // Once that time has passed, the entry is dropped so later frames go straight to
            // stepping.
            if (endTime != null) {
                if (endTime >= uptimeMillis2) {
                    continue;
                }
                endTimes.remove(animation);
            }
            long lastFrameTime = animation.lastFrameTime;
            // A zero lastFrameTime marks the first frame, which only records the time and
            // dispatches the current value because there is no elapsed interval yet.
            if (lastFrameTime == 0) {
                animation.lastFrameTime = uptimeMillis;
                animation.dispatchValue(animation.value);
            } else {
                long elapsed = uptimeMillis - lastFrameTime;
                animation.lastFrameTime = uptimeMillis;
                boolean finished = true;
                // With the firstFrame flag set, the animation takes any pending target and jumps
                // to it with zero velocity. Finished stays true, so the animation ends on this
                // frame.
                if (animation.firstFrame) {
                    float pendingFinal = animation.pendingFinal;
                    if (pendingFinal != Float.MAX_VALUE) {
                        animation.spring.finalPosition = pendingFinal;
                        animation.pendingFinal = Float.MAX_VALUE;
                    }
                    animation.value = (float) animation.spring.finalPosition;
                    animation.velocity = 0.0f;
                    animation.firstFrame = false;
                } else {
                    SpringAnimation2 spring = animation.spring;
                    float pendingFinal = animation.pendingFinal;
                    // Float.MAX_VALUE in pendingFinal means no new target is waiting.
                    if (pendingFinal != Float.MAX_VALUE) {
                        // Run half the step towards the old target, then the rest towards the pending one.
                        FloatPair half = spring.computePosition((double) animation.value, (double) animation.velocity, elapsed / 2);
                        animation.spring.finalPosition = (double) animation.pendingFinal;
                        animation.pendingFinal = Float.MAX_VALUE;
                        SpringAnimation2 spring2 = animation.spring;
                        float halfPosition = half.position;
                        float halfVelocity = half.velocity;
                        FloatPair result = spring2.computePosition((double) halfPosition, (double) halfVelocity, elapsed / 2);
                        animation.value = result.position;
                        animation.velocity = result.velocity;
                    } else {
                        FloatPair result = spring.computePosition((double) animation.value, (double) animation.velocity, elapsed);
                        animation.value = result.position;
                        animation.velocity = result.velocity;
                    }
                    // The stepped value is clamped to minValue..maxValue before the rest test; for
                    // example, 1.2 with a maximum of 1.0 becomes 1.0.
                    float max = Math.max(animation.value, animation.minValue);
                    animation.value = max;
                    animation.value = Math.min(max, animation.maxValue);
                    float velocity = animation.velocity;
                    SpringAnimation2 springForce = animation.spring;
                    // The spring counts as settled only when speed is below dampedVelocity and the
                    // distance to finalPosition is below dampedValue. It then snaps exactly to the
                    // target with zero velocity.
                    if (!(Math.abs(velocity) < springForce.dampedVelocity) || !(Math.abs(animation.value - (float) springForce.finalPosition) < springForce.dampedValue)) {
                        finished = false;
                    }
                    if (finished) {
                        animation.value = (float) animation.spring.finalPosition;
                        animation.velocity = 0.0f;
                    }
                }
                // Clamping again covers the jump and snap paths, which set the value from
                // finalPosition without the earlier clamp.
                animation.value = Math.max(Math.min(animation.value, animation.maxValue), animation.minValue);
                animation.dispatchValue(animation.value);
                // A finished animation is marked not running and dropped from the calling thread's
                // handler, which is created first if the thread has none yet.
                if (finished) {
                    ArrayList listeners = animation.endListeners;
                    animation.running = false;
                    ThreadLocal threadLocal = SpringAnimationHandler.animationThreadLocal;
                    if (threadLocal.get() == null) {
                        threadLocal.set(new SpringAnimationHandler());
                    }
                    SpringAnimationHandler currentHandler = (SpringAnimationHandler) threadLocal.get();
                    currentHandler.endTimes.remove(animation);
                    ArrayList activeAnimations = currentHandler.animations;
                    int index = activeAnimations.indexOf(animation);
                    if (index >= 0) {
                        // The slot is set to null rather than removed because the outer loop may
                        // be indexing this same list. needsCompact tells the end of doFrame to
                        // remove the nulls.
                        activeAnimations.set(index, null);
                        currentHandler.needsCompact = true;
                    }
                    // Resetting lastFrameTime to 0 makes a restart begin with the time-recording
                    // frame above.
                    animation.lastFrameTime = 0;
                    animation.started = false;
                    int listenerIndex = 0;
                    while (listenerIndex < listeners.size()) {
                        if (listenerIndex < listeners.size()) {
                            if (listeners.get(listenerIndex) != null) {
                                TransitionEntry entry = (TransitionEntry) listeners.get(listenerIndex);
                                float value = animation.value;
                                TransitionSeekState state = entry.state;
                                TransitionSet set = state.set;
                                Object check = TransitionConstants.TRANSITION_LISTENER;
                                // Listeners branch on the end value. Below 1.0 (say 0.0),
                                // state.currentTime moves to the set's y and endRunnable runs when
                                // present; 1.0 or more takes the second branch.
                                if (value < 1.0f) {
                                    long duration = set.y;
                                    Transition child = set.R(0);
                                    Transition transition = child.s;
                                    child.s = null;
                                    set.H(-1L, state.currentTime);
                                    set.H(duration, -1L);
                                    state.currentTime = duration;
                                    TaskRunnable4 runner = state.endRunnable;
                                    if (runner != null) runner.run();
                                    set.u.clear();
                                    if (transition != null) {
                                        transition.z(transition, check, true);
                                    }
                                } else {
                                    set.z(set, check, false);
                                }
                            }
                            listenerIndex++;
                        } else {
                            break;
                        }
                    }
                    // Null listener slots are removed from the end backward, so each removal
                    // leaves the indices still to visit unchanged.
                    for (int size = listeners.size() - 1; size >= 0; size--) {
                        if (listeners.get(size) == null) {
                            listeners.remove(size);
                        }
                    }
                }
            }
        }
        // Compaction after the loop removes the nulled slots, walking backward for the same
        // reason, then clears the flag.
        if (handler.needsCompact) {
            for (int size2 = localAnimations.size() - 1; size2 >= 0; size2--) {
                if (localAnimations.get(size2) == null) {
                    localAnimations.remove(size2);
                }
            }
            handler.needsCompact = false;
        }
        // The frame callback is reposted only while animations remain, and the scheduler is
        // created lazily from the handler's choreographer the first time it is needed.
        if (localAnimations.size() > 0) {
            if (handler.scheduler == null) {
                handler.scheduler = new ChoreographerHolder(handler.choreographer);
            }
            ChoreographerHolder scheduler = handler.scheduler;
            ((Choreographer) scheduler.choreographer).postFrameCallback((SpringFrameCallback) scheduler.callback);
        }
    }
}
