/*
 * Resource wrapper around an AnimatedFrameDrawable, reached through delegate.state as a
 * FrameLoader and its request as a FrameDecoder. initialize prepares the current frame bitmap for
 * drawing. recycle stops the drawable and hands its frame bitmap, frame targets and decoder
 * buffers back to their pools. getSize reports the bytes those buffers hold. initialize, recycle
 * and getSize cast the wrapped drawable to AnimatedFrameDrawable, so wrapping any other Drawable
 * makes them throw ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class ImageDrawableWrapper extends DrawableResourceBase {
   public ImageDrawableWrapper(Drawable drawable) {
      super(drawable);
   }

   @Override
   public final void initialize() {
      ((AnimatedFrameDrawable)this.drawable).delegate.state.bitmap.prepareToDraw();
   }

   @Override
   public final void recycle() {
      AnimatedFrameDrawable animated = (AnimatedFrameDrawable)this.drawable;
      // Stops the animation and flags the drawable as recycled before its loader state is torn
      // down.
      animated.stop();
      animated.recycled = true;
      FrameLoader loader = animated.delegate.state;
      FrameRequestManager requestManager = loader.imageRequest;
      loader.cache.clear();
      // The current frame bitmap goes back to the loader's pool, and the reference is dropped so
      // the loader holds no pooled bitmap.
      Bitmap bitmap = loader.bitmap;
      if (bitmap != null) {
         loader.pool.put(bitmap);
         loader.bitmap = null;
      }

      loader.ready = false;
      // Each of the three frame targets is cleared through the request manager and then nulled;
      // any target that is unset is skipped.
      FrameTarget target = loader.first;
      if (target != null) {
         requestManager.clear(target);
         loader.first = null;
      }

      target = loader.second;
      if (target != null) {
         requestManager.clear(target);
         loader.second = null;
      }

      target = loader.third;
      if (target != null) {
         requestManager.clear(target);
         loader.third = null;
      }

      FrameDecoder decoder = loader.request;
      FrameBitmapProvider holder = decoder.holder;
      decoder.frame = null;
      // Decoder arrays are returned only when the provider has an array pool; with no pool they
      // are left as they are.
      byte[] bytes = decoder.bytes;
      if (bytes != null) {
         ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
         if (arrayPool != null) {
            arrayPool.put(bytes);
         }
      }

      int[] pixels = decoder.pixels;
      if (pixels != null) {
         ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
         if (arrayPool != null) {
            arrayPool.put(pixels);
         }
      }

      Bitmap scaled = decoder.scaled;
      if (scaled != null) {
         ((BitmapReusePool)holder.bitmapPool).put(scaled);
      }

      decoder.scaled = null;
      decoder.buffer = null;
      decoder.meta = null;
      byte[] encoded = decoder.encoded;
      if (encoded != null) {
         ArrayPool arrayPool = (ArrayPool)holder.arrayPool;
         if (arrayPool != null) {
            arrayPool.put(encoded);
         }
      }

      // Set last, after every resource has been handed back.
      loader.released = true;
   }

   @Override
   public final int getSize() {
      FrameLoader loader = ((AnimatedFrameDrawable)this.drawable).delegate.state;
      FrameDecoder decoder = loader.request;
      // Counts buffer limit plus encoded bytes plus 4 bytes per int pixel plus extraBytes, e.g.
      // limit 1000, 16384 bytes and 10000 pixels give 40000 + 17384 + extraBytes; buffer, bytes
      // and pixels must all be set when this runs.
      int size = decoder.buffer.limit() + decoder.bytes.length;
      return decoder.pixels.length * 4 + size + loader.extraBytes;
   }

   @Override
   public final Class getResourceClass() {
      return AnimatedFrameDrawable.class;
   }
}
