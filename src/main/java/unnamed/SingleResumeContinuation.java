/*
 * Controls resumption through the atomic _decision$volatile field. resumeWith forwards to
 * tryResume, which resumes the intercepted completion with the recovered result only when the
 * field is 1, and otherwise fails with "Already resumed" for any value other than 0.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleResumeContinuation extends AbstractContinuation {
   public static final AtomicIntegerFieldUpdater decisionUpdater = AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision$volatile");
   private volatile int _decision$volatile;

   @Override
   public final void resumeWith(Object result) {
      this.tryResume(result);
   }

   @Override
   public final void tryResume(Object result) {
      // 0: not yet decided (marked as 2 here), 1: the caller is suspended and gets resumed here
      while(true) {
         int decision = decisionUpdater.get(this);
         if (decision != 0) {
            if (decision == 1) {
               ContinuationUtils.resumeWith(ContinuationUtils.intercepted(this.completion), ContinuationUtils.recoverResult(result));
               return;
            }

            ApiLevel26Helper.fail("Already resumed");
            return;
         }

         // From 0 the field moves to 2 without resuming anything, and a later call then hits the
         // failure branch. If the compare-and-set loses a race, the loop reads the field again.
         if (decisionUpdater.compareAndSet(this, 0, 2)) {
            return;
         }
      }
   }

   public SingleResumeContinuation(AdRequest adRequest, kf1 continuation) {
      super(adRequest, continuation);
   }
}
