// Stand-in for WorkManager's WorkSpec (androidx.work:work-runtime), under a plain name.
package unnamed;

public final class WorkSpecRecord {
    public final String id;
    public final WorkConstraints constraints;

    public WorkSpecRecord(String id, WorkConstraints constraints) {
        this.id = id;
        this.constraints = constraints;
    }
}
