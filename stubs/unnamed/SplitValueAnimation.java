// Stand-in for Lottie's SplitDimensionPathKeyframeAnimation (com.airbnb.android:lottie) under a plain name.
package unnamed;

import android.graphics.PointF;

public class SplitValueAnimation extends AnimationBase {
    public final PointF point = new PointF();
    public Object xValueCallback;
    public Object yValueCallback;

    @Override
    public Object getValue() {
        return point;
    }
}
