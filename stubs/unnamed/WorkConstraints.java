// Stand-in for WorkManager's Constraints (androidx.work:work-runtime), under a plain name.
package unnamed;

public final class WorkConstraints {
    public final NetworkRequirement requiredNetworkType;

    public WorkConstraints(NetworkRequirement requiredNetworkType) {
        this.requiredNetworkType = requiredNetworkType;
    }
}
