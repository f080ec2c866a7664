/*
 * Computes the byte array lazily through computeBytes and holds it only weakly, so the garbage
 * collector may drop it and the next getBytes call computes it again.
 */
package unnamed;

import java.lang.ref.WeakReference;

public abstract class CachedByteArray extends ByteArrayBase {
   public static final WeakReference EMPTY_REF = new WeakReference<>(null);
   public WeakReference cachedBytes = CachedByteArray.EMPTY_REF;

   public CachedByteArray(byte[] byteArray) {
      super(byteArray);
   }

   public abstract byte[] computeBytes();

   @Override
   public final byte[] getBytes() {
      byte[] bytes;
      // Locking on this means a caller never computes while another caller is already computing.
      synchronized (this) {
         bytes = (byte[]) this.cachedBytes.get();
         if (bytes == null) {
            bytes = this.computeBytes();
            this.cachedBytes = new WeakReference<>(bytes);
         }
      }
      return bytes;
   }
}
