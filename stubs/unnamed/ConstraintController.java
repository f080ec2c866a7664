// Stand-in for WorkManager's WorkConstraintsTracker (androidx.work:work-runtime), under a plain name.
package unnamed;

public final class ConstraintController {
}
