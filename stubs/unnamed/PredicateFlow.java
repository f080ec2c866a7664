// Stand-in for WorkManager's BaseConstraintController (androidx.work:work-runtime), under a plain name.
package unnamed;

public abstract class PredicateFlow {
    public final ConstraintTracker tracker;

    public PredicateFlow(ConstraintTracker tracker) {
        this.tracker = tracker;
    }

    public abstract int getBufferSize();

    public abstract boolean hasConstraint(WorkSpecRecord workSpec);

    public abstract boolean matches(Object value);
}
