// Stand-in for ConstraintLayout ConstraintSet's motion properties (androidx.constraintlayout:constraintlayout) under a plain name.
package unnamed;

public class ConstraintParams {
    public String easingName;
    public int positionType = -1;
    public int pathMode = -1;
    public float rotation = Float.NaN;
    public int visibility;
}
