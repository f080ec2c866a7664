package unnamed;

/**
 * Completes the future held by the associated {@link CompleterHolder}. If this object is garbage
 * collected before that future is done, the future fails with an exception that names the tag.
 */
public final class SafeFutureCompleter {

   public Object tag;

   public CompleterHolder completer;

   public ListenableFutureBase delegate;

   public boolean completed;

   /**
    * This acts only while still attached. An unfinished future is failed with a message naming the
    * tag, and the delegate gets null if set() was never called.
    */
   @Override
   public final void finalize() {
      CompleterHolder completer = this.completer;
      if(completer != null && !completer.future.isDone()){
         completer.setException(new FutureException(("The completer object was garbage collected - this future would "
                                                + "otherwise never complete. The tag was: ").concat(String.valueOf(tag)), 1));
      }
      if(!completed){
         ListenableFutureBase delegate = this.delegate;
         if(delegate != null){
            delegate.set(null);
         }
      }
   }

   /**
    * Attempts to complete the associated future with the given value; a null value is stored as
    * the null marker. Has no effect if the future has already been completed.
    */
   public final void set(final Object value) {
      // This is set before any checks. After any call to set(), finalize never completes the
      // delegate, even if this call loses the race.
      completed = true;
      CompleterHolder completer = this.completer;
      if(completer == null) return;
      CompleterFuture future = completer.future;
      Object result = value == null ? FutureBase.NULL : value;
      // The compare-and-set from null lets only the first completion win. On success, the
      // references are dropped, so finalize has nothing left to fail.
      if (FutureBase.atomics.compareAndSetValue(future, null, result)) {
         FutureBase.complete(future, false);
         tag = null;
         this.completer = null;
         delegate = null;
      }
   }
}
