// Stand-in for WorkManager's WorkTag entity (androidx.work:work-runtime) under a plain name.
package unnamed;

public final class WorkTag {
    public final String tag;
    public final String workSpecId;

    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
