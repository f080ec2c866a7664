// Stand-in for ConstraintLayout core LinearSystem (androidx.constraintlayout:constraintlayout-core) under a plain name.
package unnamed;

public class EquationSystem {
}
