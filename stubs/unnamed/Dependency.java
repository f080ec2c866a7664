// Stand-in for WorkManager's Dependency entity (androidx.work:work-runtime) under a plain name.
package unnamed;

public final class Dependency {
    public final String workSpecId;
    public final String prerequisiteId;

    public Dependency(String workSpecId, String prerequisiteId) {
        this.workSpecId = workSpecId;
        this.prerequisiteId = prerequisiteId;
    }
}
