// Stand-in for ConstraintLayout core KeyCache (androidx.constraintlayout:constraintlayout-core) under a plain name.
package unnamed;

public class ValueCache {
}
