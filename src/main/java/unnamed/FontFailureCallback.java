/*
 * Font retrieval callback that marks the shared FontLoaderState dirty and notifies the listener
 * held in listenerRef whenever get returns one.
 */
package unnamed;

import android.graphics.Typeface;

public final class FontFailureCallback extends BitmapLoader {
   public final FontLoaderState holder;

   public FontFailureCallback(FontLoaderState holder) {
      this.holder = holder;
   }

   @Override
   public final void onFontRetrieved(Typeface typeface, boolean synchronous) {
      // Synchronous results are ignored, leaving neither dirty nor the listener touched.
      if(!synchronous) {
         this.holder.dirty = true;
         FontLoadListener listener = (FontLoadListener)this.holder.listenerRef.get();
         if(listener != null) {
            listener.onChanged();
         }

      }
   }

   @Override
   public final void onRetrievalFailed(int reason) {
      // A failure is handled like an asynchronous success, whatever the reason code.
      this.holder.dirty = true;
      FontLoadListener listener = (FontLoadListener)this.holder.listenerRef.get();
      if(listener != null) {
         listener.onChanged();
      }

   }
}
