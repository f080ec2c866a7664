// Stand-in for WorkManager's Trackers (androidx.work:work-runtime), under a plain name.
package unnamed;

public final class WorkTracker {
}
