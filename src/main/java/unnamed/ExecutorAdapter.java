/*
 * Routes each Runnable by kind: kind 0 runs it on the app-wide executor held by AppContext, and
 * any other kind passes it to Proxy.a.
 */
package unnamed;

import java.util.concurrent.Executor;

import org.chromium.net.Proxy;

public final class ExecutorAdapter implements Executor
{
  public final int kind;

  public ExecutorAdapter(int kind) {
    this.kind = kind;
  }

  public final void execute(Runnable command) {
    switch(this.kind) {
      default:
        Proxy.a(command);
        return;
      case 0:
        AppContext.getInstance().executorHolder.executor.execute(command);
        return;
    }
  }
}
