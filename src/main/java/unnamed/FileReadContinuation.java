/*
 * Holds the state of a suspended readFromFile call. invokeSuspend stores the resumed result, sets
 * label's sign bit and calls readFromFile again, passing this object.
 */
package unnamed;

import java.io.FileInputStream;

public final class FileReadContinuation extends ContinuationBase {
   public FileStorage source;
   public int label;
   public final FileStorage receiver;
   public FileInputStream inputStream;
   public Object result;

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.receiver.readFromFile(this);
   }

   public FileReadContinuation(FileStorage receiver, ContinuationBase completion) {
      super(completion);
      this.receiver = receiver;
   }
}
