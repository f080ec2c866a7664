// Stand-in for Lottie's KeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.List;

public abstract class KeyframeAnimationBase extends AnimationBase {
    public final List keyframes;
    public float progress;

    public KeyframeAnimationBase(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object getValue(KeyframeEntry keyframe, float keyframeProgress);

    public KeyframeEntry getCurrentKeyframe() {
        List keyframes = this.keyframes;
        for (int i = keyframes.size() - 1; i > 0; i--) {
            KeyframeEntry keyframe = (KeyframeEntry) keyframes.get(i);
            if (progress >= keyframe.startProgress) {
                return keyframe;
            }
        }
        return (KeyframeEntry) keyframes.get(0);
    }

    /**
     * Linear and clamped to 0..1 here; Lottie passes this progress through the keyframe's
     * interpolator.
     */
    public float getInterpolatedProgress() {
        KeyframeEntry keyframe = getCurrentKeyframe();
        float span = keyframe.endProgress - keyframe.startProgress;
        if (keyframe.isStatic() || span <= 0.0f) {
            return 0.0f;
        }
        return Math.max(0.0f, Math.min(1.0f, (progress - keyframe.startProgress) / span));
    }

    @Override
    public Object getValue() {
        return getValue(getCurrentKeyframe(), getInterpolatedProgress());
    }
}
