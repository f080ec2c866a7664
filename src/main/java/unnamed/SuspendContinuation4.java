/*
 * Resumption state for SuspendHost.resumeWork. invokeSuspend stores the incoming result, sets the
 * top bit of state and calls resumeWork again, passing itself.
 */
package unnamed;

public final class SuspendContinuation4 extends ContinuationBase {
   public Object result;
   public int state;
   public HostState savedState;
   public final SuspendHost host;
   public SuspendHost savedHost;

   public SuspendContinuation4(SuspendHost host, ContinuationBase completion) {
      super(completion);
      this.host = host;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.state |= Integer.MIN_VALUE;
      return SuspendHost.resumeWork(this.host, null, this);
   }
}
