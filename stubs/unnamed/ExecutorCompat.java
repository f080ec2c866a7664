// Stand-in for AndroidX Activity's ReportFullyDrawnExecutor (androidx.activity:activity), under a plain name.
package unnamed;

import java.util.concurrent.Executor;

public interface ExecutorCompat extends Executor {
}
