/*
 * Resumes a suspended emit: invokeSuspend stores the result, sets the top bit of label, and calls
 * collector.emit again with this continuation.
 */
package unnamed;

public final class EmitContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final Dismissable collector;

   public EmitContinuation(Dismissable collector, AdRequest completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
