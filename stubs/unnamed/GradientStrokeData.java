// Stand-in for Lottie's GradientStroke model (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.List;

public final class GradientStrokeData {
    public String name;
    public int gradientType;
    public boolean hidden;
    public AnimatableListValue gradientColor;
    public AnimatableListValue startPoint;
    public AnimatableListValue endPoint;
    public AnimatableValue opacity;
    public AnimatableValue width;
    public List lineDashPattern;
    public AnimatableValue dashOffset;
    public int capType;
    public int joinType;
    public float miterLimit;
}
