// Stand-in for AndroidX ConstraintLayout ConstraintSet.Constraint, obfuscated name (androidx.constraintlayout:constraintlayout).
package androidx.constraintlayout.widget;

import java.util.HashMap;

import unnamed.ConstraintParams;

/**
 * Keeps three fields; the library's version holds far more.
 */
public class c {
    public final ConstraintParams d = new ConstraintParams();
    public final Layout e = new Layout();
    public final HashMap g = new HashMap();

    public static class Layout {
        public float e0;
        public String z;
        public float pathRotate = Float.NaN;
    }
}
