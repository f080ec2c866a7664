// Stand-in for WorkManager's OnConstraintsStateChangedListener (androidx.work:work-runtime), under a plain name.
package unnamed;

public interface ConstraintListener {
}
