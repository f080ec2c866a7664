/*
 * Tries a list of fetchers one at a time and gives the caller the first non-null result. It passes
 * itself as the callback, so each result or failure comes back to onDataReady or onLoadFailed. A
 * failure is added to a pooled exception list, and a null result is treated as a miss. Either one
 * moves on to the next fetcher through startNextOrFail, which reports one LoadException after the
 * last fetcher misses. Once cancelled, it stops moving on.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FallbackFetcher implements DataFetcher, FetchCallback {
  public final ArrayList fetchers;
  public final ListPool pool;
  public int index;
  public FetchPriority priority;
  public FetchCallback callback;
  public List exceptions;
  public boolean isCancelled;

  public FallbackFetcher(ArrayList fetchers, ListPool pool) {
    this.pool = pool;
    // An empty list is rejected, because loading always starts at index 0.
    if (fetchers.isEmpty()) {
      LogUtil.failRequirement("Must not be empty.");
      throw null;
    }
    this.fetchers = fetchers;
    this.index = 0;
  }

  @Override
  public final Class getDataClass() {
    // The data class and data source are taken from the first fetcher alone.
    return ((DataFetcher) this.fetchers.get(0)).getDataClass();
  }

  @Override
  public final void onLoadFailed(Exception e) {
    List list = this.exceptions;
    // The list exists only between loadData and cleanup, so a failure reported outside that span
    // fails this check.
    ErrorUtil.checkNotNull(list, "Argument must not be null");
    list.add(e);
    startNextOrFail();
  }

  @Override
  public final void cleanup() {
    List list = this.exceptions;
    if (list != null) {
      // Gives the pooled list back to the pool before dropping the reference.
      this.pool.release(list);
    }
    this.exceptions = null;

    Iterator it = this.fetchers.iterator();
    while (it.hasNext()) {
      ((DataFetcher) it.next()).cleanup();
    }
  }

  @Override
  public final void cancel() {
    this.isCancelled = true;
    Iterator it = this.fetchers.iterator();
    while (it.hasNext()) {
      ((DataFetcher) it.next()).cancel();
    }
  }

  @Override
  public final void loadData(FetchPriority priority, FetchCallback callback) {
    this.priority = priority;
    this.callback = callback;
    // Runs on the first load and again on each move to the next fetcher.
    this.exceptions = (List) this.pool.acquire();
    ((DataFetcher) this.fetchers.get(this.index)).loadData(priority, this);
    // A cancel that arrives while the nested loadData runs is applied again after it returns and
    // reaches every fetcher.
    if (this.isCancelled) {
      cancel();
    }
  }

  @Override
  public final int getDataSource() {
    return ((DataFetcher) this.fetchers.get(0)).getDataSource();
  }

  @Override
  public final void onDataReady(Object data) {
    // Null data is a miss and falls through to the next fetcher.
    if (data != null) {
      this.callback.onDataReady(data);
    } else {
      startNextOrFail();
    }
  }

  public final void startNextOrFail() {
    if (this.isCancelled) {
      return;
    }
    // With three fetchers, misses at index 0 and 1 move on to the next fetcher, and a miss at
    // index 2 reports the failure.
    if (this.index < this.fetchers.size() - 1) {
      this.index++;
      loadData(this.priority, this.callback);
    } else {
      ErrorUtil.requireNonNull(this.exceptions);
      // Copies the list so the exception keeps its causes after cleanup gives the pooled list
      // back.
      this.callback.onLoadFailed(new LoadException("Fetch failed", new ArrayList(this.exceptions)));
    }
  }
}
