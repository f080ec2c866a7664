/*
 * Passes Chromium support-library prefetch callbacks to a PrefetchListener, cast to ModeHolder on
 * each call. onFailure builds an ErrorWithMessage from the message when type is 1 and an
 * ErrorWithDetails otherwise. Each callback calls getClass on the delegate, which throws if it is
 * null or not a ModeHolder.
 */
package unnamed;

import org.chromium.support_lib_boundary.PrefetchOperationCallbackBoundaryInterface;

public final class PrefetchCallbackAdapter implements PrefetchOperationCallbackBoundaryInterface {
   public final PrefetchListener callbackDelegate;

   public PrefetchCallbackAdapter(PrefetchListener callbackDelegate) {
      super();
      this.callbackDelegate = callbackDelegate;
   }

   @Override
   public final void onFailure(int type, String message, int code) {
      PrefetchListener delegate = this.callbackDelegate;
      if (type == 1) {
         new ErrorWithMessage(message);
         ((ModeHolder) delegate).getClass();
         return;
      }
      new ErrorWithDetails(message);
      ((ModeHolder) delegate).getClass();
   }

   @Override
   public final void onSuccess() {
      ((ModeHolder) this.callbackDelegate).getClass();
   }
}
