/*
 * Holds DEFAULT_FLAGS, fixed at 0, and a static initializer that calls HardwareConfig.getConfig()
 * twice on API 26 and later when the class loads.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

public abstract class SdkCompat {

   public static final int DEFAULT_FLAGS;

   static {
      DEFAULT_FLAGS = 0;
      int sdk = Build.VERSION.SDK_INT;
      if (sdk >= 26) {
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
         HardwareConfig.getConfig();
      } else {
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
      }

      if (sdk >= 26) {
         HardwareConfig.getConfig();
      } else {
         Bitmap.Config config = Bitmap.Config.ARGB_8888;
      }

   }
}
