// Stand-in for ConstraintLayout's solver Dependency (androidx.constraintlayout:constraintlayout-core), under a plain name.
package unnamed;

public interface TimingEdge {
}
