/*
 * Checks the size limit and builds the parts of a disk cache: journal paths, an access-ordered
 * map, a coroutine scope and a lock object. The scope's dispatcher runs its work one task at a
 * time on the IO pool, and close synchronizes on the same lock.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.SupervisorKt;

public final class DiskLruCache implements AutoCloseable {
  static {
    Pattern.compile("[a-z0-9_-]{1,120}").getClass();
  }

  public final Object lock;

  public DiskLruCache(DataSource dataSource, Path2 directory, long maxSize) {
    // maxSize must be positive, so zero or a negative value goes to failRequirement.
    if (maxSize <= 0L) {
      LogUtil.failRequirement("maxSize <= 0");
      throw null;
    }

    directory.resolve("journal");
    directory.resolve("journal.tmp");
    directory.resolve("journal.bkp");
    new LinkedHashMap(0, 0.75f, true);
    CompletableJob job = SupervisorKt.SupervisorJob(null);
    CoroutineDispatcher.Key.getClass();
    MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
    // limitedParallelism(1) lets tasks on this scope run at most one at a time.
    CoroutineScopeKt.CoroutineScope(job.plus(DispatcherProvider.IO.limitedParallelism(1, null)));
    this.lock = new Object();
    new DelegatingSource(dataSource);
  }

  @Override
  public final void close() {
    // Entering the lock first waits for any other thread that holds it.
    synchronized (this.lock) {
    }
  }
}
