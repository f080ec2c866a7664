package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public abstract class ValueAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationHost host;
    public float startValue;
    public float endValue;
    public boolean started;

    public ValueAnimationListener(AnimationHost host) {
        this.host = host;
    }

    public abstract float getTargetValue();

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        // Start and end values are captured on the first frame of each run
        if (!started) {
            // With no drawable attached, each run starts from 0.
            startValue = host.drawable == null ? 0 : host.drawable.state.value;
            endValue = getTargetValue();
            started = true;
        }

        float newValue = startValue + animation.getAnimatedFraction() * (endValue - startValue);
        // Truncates toward zero so only whole values are applied, e.g. 3.9 becomes 3 and -3.9
        // becomes -3.
        newValue = (int) newValue;
        if (host.drawable != null) host.drawable.applyValue(newValue);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        int newValue = (int) endValue;
        if (host.drawable != null) host.drawable.applyValue(newValue);
        // Clearing the flag makes the next run recapture its start from the drawable and re-read
        // the target.
        started = false;
    }

}
