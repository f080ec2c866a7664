// Stand-in for Lottie's discrete KeyframeAnimation that holds each keyframe's value until the next (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.List;

public final class SetDataSource extends KeyframeAnimationBase {
    public SetDataSource(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(KeyframeEntry keyframe, float keyframeProgress) {
        return keyframeProgress < 1.0f || keyframe.endValue == null ? keyframe.startValue : keyframe.endValue;
    }
}
