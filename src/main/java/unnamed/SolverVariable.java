/*
 * Holds one unknown of an equation system: its id, computed value, strength vectors and a growable
 * list of the equation rows that use it. Rows register through addClientEquation and leave through
 * removeClientEquation. applyValue pushes a fixed value into every registered row and empties the
 * list, and removeFromClientEquations does the same for a substituted row. reset returns the
 * fields to their initial values, apart from type 5.
 */
package unnamed;

import java.util.Arrays;

public final class SolverVariable implements Comparable {
    public float computedValue;
    public int definitionId;
    public int id;
    public int index;
    public boolean inUse;
    public boolean isSolved;
    public EquationRow[] mClientEquations;
    public int mClientEquationsCount;
    public final float[] mGoalStrengthVector;
    public final float[] mStrengthVector;
    public int pivotCount;
    public int type;

    public SolverVariable(int type) {
        this.id = -1;
        this.definitionId = -1;
        this.index = 0;
        this.isSolved = false;
        this.mStrengthVector = new float[9];
        this.mGoalStrengthVector = new float[9];
        this.mClientEquations = new EquationRow[16];
        this.mClientEquationsCount = 0;
        this.pivotCount = 0;
        this.type = type;
    }

    /**
     * Registers a row once: a row already present by identity is ignored. When the array is full
     * it doubles, so adding a 17th row grows 16 slots to 32.
     */
    public final void addClientEquation(EquationRow row) {
        int i = 0;
        while(true) {
            int count = this.mClientEquationsCount;
            EquationRow[] equations = this.mClientEquations;
            if(i < count) {
                if(equations[i] != row) {
                    ++i;
                    continue;
                }
                return;
            }
            break;
        }
        if(this.mClientEquationsCount >= this.mClientEquations.length) {
            this.mClientEquations = Arrays.copyOf(this.mClientEquations, this.mClientEquations.length * 2);
        }
        EquationRow[] equations = this.mClientEquations;
        int count = this.mClientEquationsCount;
        equations[count] = row;
        this.mClientEquationsCount = count + 1;
    }

    /**
     * Removes the first occurrence of row by shifting later rows one slot left and lowering the
     * count; a row not present leaves the list unchanged. The loop ends after a removal because
     * the shift leaves i at count - 1.
     */
    public final void removeClientEquation(EquationRow row) {
        int count = this.mClientEquationsCount;
        for(int i = 0; true; ++i) {
            if(i < count) {
                if(this.mClientEquations[i] != row) {
                    continue;
                }
            }
            else {
                break;
            }
            while(i < count - 1) {
                EquationRow[] equations = this.mClientEquations;
                equations[i] = equations[i + 1];
                ++i;
            }
            --this.mClientEquationsCount;
        }
    }

    /**
     * Returns the variable to an unused state with type 5, ids -1 and no client rows; the used
     * slots are nulled so the rows are no longer referenced from here.
     */
    public final void reset() {
        this.type = 5;
        this.index = 0;
        this.id = -1;
        this.definitionId = -1;
        this.computedValue = 0.0f;
        this.isSolved = false;
        int count = this.mClientEquationsCount;
        for(int i = 0; i < count; ++i) {
            this.mClientEquations[i] = null;
        }
        this.mClientEquationsCount = 0;
        this.pivotCount = 0;
        this.inUse = false;
        Arrays.fill(this.mGoalStrengthVector, 0.0f);
    }

    @Override
    public final int compareTo(Object other) {
        // Orders variables by ascending id through subtraction.
        return this.id - ((SolverVariable)other).id;
    }

    /**
     * Stores the value, marks the variable solved and clears definitionId, then lets each client
     * row substitute it through updateFromFinalVariable before the client list is emptied.
     */
    public final void applyValue(EquationSystem system, float value) {
        this.computedValue = value;
        this.isSolved = true;
        int count = this.mClientEquationsCount;
        this.definitionId = -1;
        for(int i = 0; i < count; ++i) {
            this.mClientEquations[i].updateFromFinalVariable(system, this, false);
        }
        this.mClientEquationsCount = 0;
    }

    /**
     * Has each client row update from the given row, then empties the client list without nulling
     * its slots.
     */
    public final void removeFromClientEquations(EquationSystem system, EquationRow row) {
        int count = this.mClientEquationsCount;
        for(int i = 0; i < count; ++i) {
            this.mClientEquations[i].updateFromRow(system, row, false);
        }
        this.mClientEquationsCount = 0;
    }

    @Override
    public final String toString() {
        // Prints only the id, so an unassigned variable prints -1.
        return "" + this.id;
    }
}
