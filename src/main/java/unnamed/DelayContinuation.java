/*
 * Continuation holding the state of a suspended DelayedRunner.execute call: invokeSuspend stores
 * the result, sets the top bit of label and calls execute again with 0L and itself.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class DelayContinuation extends ContinuationBase {
   public final DelayedRunner owner;
   public Object result;
   public int label;
   public DisposableHandle job;

   public DelayContinuation(DelayedRunner owner, ContinuationBase completion) {
       super(completion);
       this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
       this.result = result;
       this.label |= Integer.MIN_VALUE;
       return this.owner.execute(0L, this);
   }
}
