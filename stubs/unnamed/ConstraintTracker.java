// Stand-in for WorkManager's ConstraintTracker (androidx.work:work-runtime), under a plain name.
package unnamed;

public abstract class ConstraintTracker {
}
