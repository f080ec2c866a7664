// Stand-in for Lottie's LottieProperty keys (com.airbnb.android:lottie) under a plain name.
package unnamed;

import android.graphics.PointF;

public final class AnimationProperty {
    public static final PointF ANCHOR_POINT = new PointF();
    public static final PointF anchorPoint = ANCHOR_POINT;
    public static final PointF POSITION = new PointF();
    public static final Float POSITION_X = Float.valueOf(15.0f);
    public static final Float POSITION_Y = Float.valueOf(16.0f);
    /**
     * A plain Object key here; Lottie's scale key is a ScaleXY instance.
     */
    public static final Object SCALE = new Object();
    public static final PointF SIZE = new PointF();
    public static final Float CORNER_RADIUS = Float.valueOf(0.0f);
    public static final Float ROTATION = Float.valueOf(6.0f);
    public static final Float START_OPACITY = Float.valueOf(12.1f);
    public static final Float END_OPACITY = Float.valueOf(12.2f);
    public static final Float SKEW = Float.valueOf(0.0f);
    public static final Float SKEW_ANGLE = Float.valueOf(0.0f);
    public static final Object colorFilter = new Object();
    public static final Integer[] GRADIENT_COLOR = new Integer[0];
}
