/*
 * Continuation for Dismissable.emit: invokeSuspend stores the result, sets the top bit of label
 * and calls emit again with null and itself.
 */
package unnamed;

public final class EmitContinuation2 extends ContinuationBase {
   public int label;
   public Object result;
   public final Dismissable flow;

   public EmitContinuation2(Dismissable flow, AdRequest completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.flow.emit(null, this);
   }
}
