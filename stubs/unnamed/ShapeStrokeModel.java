// Stand-in for Lottie's ShapeStroke model (com.airbnb.android:lottie) under a plain name.
package unnamed;

import java.util.List;

public final class ShapeStrokeModel {
    public String name;
    public boolean hidden;
    public AnimatableListValue color;
    public AnimatableValue opacity;
    public AnimatableValue width;
    public List dashPattern;
    public AnimatableValue offset;
    public int capType;
    public int joinType;
    public float miterLimit;
}
