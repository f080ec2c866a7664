// Stand-in for WorkManager's ConstraintsState.ConstraintsMet (androidx.work:work-runtime) under a plain name.
package unnamed;

public final class ConstraintsMet {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();
}
