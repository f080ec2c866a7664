// Stand-in for AppCompat's AppCompatDelegateImpl.Api21Impl (androidx.appcompat:appcompat).
package unnamed;

import android.os.PowerManager;

public final class PowerSaveCompat {
    public static boolean isPowerSaveMode(PowerManager powerManager) {
        return powerManager.isPowerSaveMode();
    }
}
