/*
 * Stores the resumed result, sets the top bit of stateBits while keeping its lower bits, and calls
 * invoker.d again with this same object.
 */
package unnamed;

public final class SuspendChainContinuation extends ContinuationBase {
   public final ju6 invoker;
   public ju6 pending;
   public Object result;
   public int stateBits;

   public SuspendChainContinuation(ju6 invoker, ContinuationBase completion) {
      super(completion);
      this.invoker = invoker;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateBits |= Integer.MIN_VALUE;
      return this.invoker.d(this);
   }
}
