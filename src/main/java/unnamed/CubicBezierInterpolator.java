/*
 * Eases input through a cubic Bezier curve that runs from (0,0) to (1,1), delegating to
 * PathInterpolator.
 */
package unnamed;

import android.view.animation.Interpolator;
import android.view.animation.PathInterpolator;

public final class CubicBezierInterpolator implements Interpolator {
    public final PathInterpolator curve;

    public CubicBezierInterpolator(float control) {
        // One control value makes a curve symmetric about its midpoint: 0.25 gives control points
        // (0.25, 0) and (0.75, 1).
        this(control, 1.0f - control);
    }

    public CubicBezierInterpolator(float control1, float control2) {
        this.curve = new PathInterpolator(control1, 0.0f, control2, 1.0f);
    }

    @Override
    public float getInterpolation(float input) {
        return curve.getInterpolation(input);
    }
}
