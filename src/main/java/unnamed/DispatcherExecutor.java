/*
 * Adapts a DispatcherBase to Executor. execute asks the dispatcher whether dispatch is needed for
 * the shared empty context, then either dispatches the runnable or runs it at once on the calling
 * thread. toString shows the dispatcher's text.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class DispatcherExecutor implements Executor {
   public final DispatcherBase dispatcher;

   @Override
   public final void execute(Runnable runnable) {
      DispatcherBase dispatcher = this.dispatcher;
      EmptyExecutionContext context = EmptyExecutionContext.instance;
      if(dispatcher.isDispatchNeeded(context)) {
         dispatcher.dispatch(context, runnable);
      } else {
         runnable.run();
      }

   }

   @Override
   public final String toString() {
      return this.dispatcher.toString();
   }

   public DispatcherExecutor(DispatcherBase dispatcher) {
      super();
      this.dispatcher = dispatcher;
   }
}
