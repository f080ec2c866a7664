// Stand-in for WorkManager's WorkManagerImpl (androidx.work:work-runtime), under a plain name.
package unnamed;

import androidx.work.impl.WorkDatabase;

public final class WorkRuntime {
    public final WorkDatabase database;

    public WorkRuntime(WorkDatabase database) {
        this.database = database;
    }
}
