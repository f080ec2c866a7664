// Stand-in for Glide's Api26 bitmap-config helper (com.github.bumptech.glide:glide).
package unnamed;

import android.graphics.Bitmap;

public final class HardwareConfig {
    public static Bitmap.Config getConfig() {
        return Bitmap.Config.HARDWARE;
    }
}
