// Stand-in for ConstraintLayout core ArrayRow (androidx.constraintlayout:constraintlayout-core) under a plain name.
package unnamed;

public class EquationRow {
    public void updateFromFinalVariable(EquationSystem system, Object variable, boolean removeFromDefinition) {
    }

    public void updateFromRow(EquationSystem system, EquationRow definition, boolean removeFromDefinition) {
    }
}
