// Stand-in for Lottie's ColorKeyframeAnimation and IntegerKeyframeAnimation (com.airbnb.android:lottie), merged under a plain name: kind 1 blends colors.
package unnamed;

import java.util.List;

public final class ListTask extends KeyframeAnimationBase {
    public final int kind;

    public ListTask(List keyframes, int kind) {
        super(keyframes);
        this.kind = kind;
    }

    public int getIntValue(KeyframeEntry keyframe, float keyframeProgress) {
        int start = (Integer) keyframe.startValue;
        // A missing end value reuses start here; Lottie's keyframe animations throw
        // IllegalStateException instead.
        int end = keyframe.endValue == null ? start : (Integer) keyframe.endValue;
        return kind == 1 ? ColorBlend.evaluate(keyframeProgress, start, end) : AnimationUtils2.lerp(keyframeProgress, start, end);
    }

    @Override
    public Object getValue(KeyframeEntry keyframe, float keyframeProgress) {
        return getIntValue(keyframe, keyframeProgress);
    }
}
