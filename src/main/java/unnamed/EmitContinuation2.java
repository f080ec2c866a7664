package unnamed;

public final class EmitContinuation2 extends ContinuationBase {
   public int label;
   public Object result;
   public final EmitTarget flow;

   public EmitContinuation2(EmitTarget flow, ContinuationHandle completion) {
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
