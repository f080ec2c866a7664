/*
 * Touch listener that scrolls on its own when a finger rests near a view's edge. On down and move
 * events it turns the touch position into a signed velocity per axis through computeVelocity and
 * computeDistance, and stores both in the shared AutoScrollState. If no scroll is running and
 * shouldScroll agrees, it sets scrolling and animating and runs or posts the scroller. Up, cancel
 * and disabling call updateAnimation, and subclasses supply canScroll and performScroll.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

public abstract class AutoScrollTouchListener implements View.OnTouchListener {

    public final View view;
    public final AccelerateInterpolator interpolator;
    /**
     * Per-axis arrays, index 0 for x and 1 for y; edgeRatio sizes the edge zone as a fraction of
     * the touched view's size, and relativeMax caps that zone.
     */
    public final float[] edgeRatio;
    public final float[] relativeMax;
    /**
     * Multiplied by the listener view's size to give the speed at full edge strength.
     */
    public final float[] acceleration;
    public final float[] minSpeed;
    public final float[] maxSpeed;
    public RunnableTask scroller;
    public int tapTimeout;
    public boolean down;
    /**
     * Cleared on each down and set once the scroller starts, so only the first start of a gesture
     * can wait for the tap timeout.
     */
    public boolean eventHandled;
    public boolean animating;
    public int edgeType;
    public boolean enabled;
    public boolean consumeEvents;
    public boolean scrolling;
    public final AutoScrollState state;

    public AutoScrollTouchListener(ViewGroup viewGroup) {
        state = new AutoScrollState();
        state.startTime = Long.MIN_VALUE;
        state.lastTime = -1L;
        state.deltaTime = 0L;
        interpolator = new AccelerateInterpolator();
        edgeRatio = new float[]{0.0f, 0.0f};
        relativeMax = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        acceleration = new float[]{0.0f, 0.0f};
        minSpeed = new float[]{0.0f, 0.0f};
        maxSpeed = new float[]{Float.MAX_VALUE, Float.MAX_VALUE};
        this.view = viewGroup;
        float density = Resources.getSystem().getDisplayMetrics().density;
        // Speed limits are scaled by density and rounded to whole pixels before dividing by 1000:
        // at density 2.0 the max is 3150/1000 = 3.15 and the min below is 630/1000 = 0.63.
        float scaledMaxSpeed = (int) (1575.0f * density + 0.5f) / 1000.0f;
        maxSpeed[0] = scaledMaxSpeed;
        maxSpeed[1] = scaledMaxSpeed;
        float scaledMinSpeed = (int) (density * 315.0f + 0.5f) / 1000.0f;
        minSpeed[0] = scaledMinSpeed;
        minSpeed[1] = scaledMinSpeed;
        edgeType = 1;
        relativeMax[0] = Float.MAX_VALUE;
        relativeMax[1] = Float.MAX_VALUE;
        edgeRatio[0] = 0.2f;
        edgeRatio[1] = 0.2f;
        acceleration[0] = 0.001f;
        acceleration[1] = 0.001f;
        this.tapTimeout = TAP_TIMEOUT;
        this.state.rampUpDuration = 500;
        this.state.rampDownDuration = 500;
    }

    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public abstract void performScroll(int direction1, int direction2);

    public abstract boolean canScroll(int index);

    public final float computeVelocity(float currentPos, float size, float viewSize, int direction) {
        // Example on axis x with size 1000 and ratio 0.2: the zone is 200; a touch at 950 gives
        // computeDistance(950, 200) = 0 and computeDistance(50, 200) = 0.75, so v1 = 0.75.
        float arg2 = clamp((edgeRatio[direction]) * size, 0.0f, relativeMax[direction]);
        float v0 = computeDistance(currentPos, arg2);
        float v1 = computeDistance(size - currentPos, arg2) - v0;
        AccelerateInterpolator interpolator = this.interpolator;
        // The interpolator is applied to the magnitude and the sign is then restored; with its
        // default curve 0.75 becomes 0.5625.
        if (v1 < 0.0f) {
            v0 = -interpolator.getInterpolation(-v1);
            v1 = clamp(v0, -1.0f, 1.0f);
        } else {
            if (!(v1 > 0.0f)) {
                v1 = 0.0f;
            } else {
                v0 = interpolator.getInterpolation(v1);
                v1 = clamp(v0, -1.0f, 1.0f);
            }
        }
        if (v1 == 0.0f) {
            return 0.0f;
        }
        arg2 = acceleration[direction];
        float minSpeed = this.minSpeed[direction];
        float maxSpeed = this.maxSpeed[direction];
        // Strength times acceleration times view size, clamped to the speed range: 0.5625 × 0.001
        // × 1000 = 0.5625, raised to the 0.63 minimum at density 2.0. A zero strength has already
        // returned 0, so the minimum never adds motion.
        arg2 = (arg2 * viewSize);
        if (v1 > 0.0f) {
            return clamp(v1 * arg2, minSpeed, maxSpeed);
        } else {
            return -clamp(-v1 * arg2, minSpeed, maxSpeed);
        }
    }

    /**
     * Edge strength in 0..1 for a distance pos from one edge; a zero zone or an unknown edgeType
     * gives 0. Inside the zone the strength falls linearly, so pos 50 in a zone of 200 gives 0.75.
     */
    public final float computeDistance(float pos, float arg3) {
        if (arg3 != 0f) {
            switch (edgeType) {
                case 0:
                case 1:
                    if (pos < arg3) {
                        if (pos >= 0f) {
                            return 1f - pos / arg3;
                        } else {
                            // Past the edge (negative pos), modes 0 and 1 give nothing, except
                            // that mode 1 keeps full strength while a scroll is running.
                            if (scrolling && edgeType == 1) {
                                return 1f;
                            }
                            return 0f;
                        }
                    }
                    return 0f;
                case 2:
                    if (pos < 0f) {
                        // Mode 2 reacts only outside the view and grows with the overshoot: pos
                        // -100 in a zone of 200 gives 0.5.
                        return pos / -arg3;
                    }
                    return 0f;
            }
        }
        return 0f;
    }

    public final void updateAnimation() {
        int elapsedTime;
        // While animating is set, only scrolling is cleared.
        if (animating) {
            scrolling = false;
            return;
        }
        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
        AutoScrollState state = this.state;
        int timeDiff = (int) (currentAnimationTimeMillis - state.startTime);
        int rampDownDuration = state.rampDownDuration;
        // The time since startTime is clamped to 0..rampDownDuration and stored before the
        // velocity is interpolated at the current time.
        if (timeDiff > rampDownDuration) {
            elapsedTime = rampDownDuration;
        } else if (timeDiff < 0) {
            elapsedTime = 0;
        } else {
            elapsedTime = timeDiff;
        }
        state.elapsedTime = elapsedTime;
        state.velocity = state.interpolate(currentAnimationTimeMillis);
        state.lastTime = currentAnimationTimeMillis;
    }

    public final void setEnabled(boolean enabled) {
        if (this.enabled && !enabled) {
            updateAnimation();
        }
        this.enabled = enabled;
    }

    public final boolean shouldScroll() {
        float deltaY = state.deltaY;
        // Sign of the vertical velocity, which is ±1, or 0 when deltaY is 0 (0/0 is NaN, which
        // casts to 0), so canScroll is never asked for direction 0.
        int vertical = (int) (deltaY / Math.abs(deltaY));
        Math.abs(state.deltaX);
        return vertical != 0 && canScroll(vertical);
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (!enabled) {
            return false;
        }
        int actionMasked = event.getActionMasked();
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            if (actionMasked != MotionEvent.ACTION_UP) {
                if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    updateAnimation();
                }
            } else {
                updateAnimation();
            }
        } else {
            down = true;
            eventHandled = false;
        }
        // Velocities are only recomputed on down and move events.
        if (actionMasked == MotionEvent.ACTION_DOWN || actionMasked == MotionEvent.ACTION_MOVE) {
            // Position and size come from the touched view, while the speed scale uses the
            // listener's own view.
            float deltaY = computeVelocity(event.getX(), v.getWidth(), this.view.getWidth(), 0);
            float s15 = computeVelocity(event.getY(), v.getHeight(), this.view.getHeight(), 1);
            AutoScrollState state1 = this.state;
            state1.deltaX = deltaY;
            state1.deltaY = s15;
            if (!this.scrolling && shouldScroll()) {
                if (this.scroller == null) {
                    this.scroller = new RunnableTask(4, this);
                }
                int tapTimeout;

                this.scrolling = true;
                this.animating = true;

                // The first start after a down is posted after tapTimeout on the animation
                // timeline when that is positive; a later start, or a zero timeout, runs the task
                // at once.
                if (!this.eventHandled && (tapTimeout = this.tapTimeout) > 0) {
                    this.view.postOnAnimationDelayed(this.scroller, tapTimeout);
                } else {
                    this.scroller.run();
                }

                this.eventHandled = true;
            }
        }
        // The event is consumed only when consumeEvents is set and a scroll is running.
        if (!this.consumeEvents || !this.scrolling) {
            return false;
        }
        return true;
    }

    public static float clamp(float n, float min, float max) {
        if (n > max) {
            return max;
        }
        if (n < min) {
            return min;
        }
        return n;
    }

}
