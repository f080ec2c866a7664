package unnamed;

public final class EmitContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public final EmittingCollector collector;

   public EmitContinuation(EmittingCollector collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Sets the high bit of label so the re-entered emit call knows it is resuming through this
      // continuation.
      this.label |= 0x80000000;
      return this.collector.emit(null, this);
   }
}
