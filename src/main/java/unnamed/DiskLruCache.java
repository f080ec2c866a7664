package unnamed;

import java.util.LinkedHashMap;
import java.util.regex.Pattern;

public final class DiskLruCache implements AutoCloseable {
  static {
    Pattern.compile("[a-z0-9_-]{1,120}").getClass();
  }

  public final Object lock;

  public DiskLruCache(DataSource dataSource, Path2 directory, long maxSize) {
    // maxSize must be positive; zero or a negative value fails at construction.
    if (maxSize <= 0L) {
      LogUtil.fail("maxSize <= 0");
      throw null;
    }

    directory.resolve("journal");
    directory.resolve("journal.tmp");
    directory.resolve("journal.bkp");
    new LinkedHashMap(0, 0.75f, true);
    JobHandle job = ComposeContent.newJob();
    DispatcherKeyHolder.KEY.getClass();
    UiDispatcher mainDispatcher = MainDispatchers.MAIN;
    // An IO dispatcher limited to a parallelism of one runs its tasks one at a time.
    FileUtils2.create(ContextUtils.plus(job, DispatcherProvider.IO.limitedParallelism(1, null)));
    this.lock = new Object();
    new DelegatingSource(dataSource);
  }

  @Override
  public final void close() {
    synchronized (this.lock) {
    }
  }
}
