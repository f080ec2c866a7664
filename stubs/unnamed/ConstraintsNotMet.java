// Stand-in for WorkManager's ConstraintsState.ConstraintsNotMet (androidx.work:work-runtime) under a plain name.
package unnamed;

public final class ConstraintsNotMet {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }
}
