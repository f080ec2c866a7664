// Stand-in for Lottie's PointKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

import android.graphics.PointF;
import java.util.List;

public final class SimpleListTask extends KeyframeAnimationBase {
    private final PointF point = new PointF();

    public SimpleListTask(List keyframes) {
        super(keyframes);
    }

    @Override
    public Object getValue(KeyframeEntry keyframe, float keyframeProgress) {
        PointF start = (PointF) keyframe.startValue;
        // A missing end value holds the start; Lottie throws instead.
        PointF end = keyframe.endValue == null ? start : (PointF) keyframe.endValue;
        point.set(start.x + keyframeProgress * (end.x - start.x), start.y + keyframeProgress * (end.y - start.y));
        return point;
    }
}
