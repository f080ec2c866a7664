// Stand-in for ConstraintLayout ConstraintAttribute (androidx.constraintlayout:constraintlayout) under a plain name.
package unnamed;

public class CustomAttribute {
    public int c;
}
