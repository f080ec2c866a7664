// Stand-in for ConstraintLayout core Easing (androidx.constraintlayout:constraintlayout-core) under a plain name.
package unnamed;

public class Easing {
    public static Easing c(String name) {
        return new Easing();
    }

    public double valueAt(double x) {
        return x;
    }
}
