// Stand-in for AndroidX WorkManager Schedulers (androidx.work:work-runtime) under a plain name; plain: the stand-in WorkDatabase holds no eligible work, so nothing is handed to the schedulers.
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.List;

public final class WorkScheduler {
    public static void schedule(ProcessConfig configuration, WorkDatabase database, List schedulers) {
    }
}
