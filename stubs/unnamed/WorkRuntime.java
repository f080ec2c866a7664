// Stand-in for WorkManager's WorkManagerImpl (androidx.work:work-runtime), under a plain name.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkRuntime {
    public final ProcessConfig config;
    public final WorkDatabase database;
    public final List schedulers;

    public WorkRuntime(ProcessConfig config, WorkDatabase database, List schedulers) {
        this.config = config;
        this.database = database;
        this.schedulers = schedulers;
    }
}
