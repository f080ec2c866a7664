/*
 * Future base type: wrap adapts any ja4 to it, and subscribe attaches a CatchingTask built from an
 * exception type and fallback.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ChainableFuture extends FutureBase {
   public static ChainableFuture wrap(ja4 future) {
      // An existing ChainableFuture is returned as is; anything else is wrapped.
      return future instanceof ChainableFuture ? (ChainableFuture)future : new WrappedFuture(future);
   }

   public final CatchingTask subscribe(Class exceptionType, FallbackFunction fallback, Executor executor) {
      CatchingTask task = new CatchingTask(this, exceptionType, fallback);
      this.addListener(task, ExecutorHelpers.propagating(executor, task));
      return task;
   }
}
