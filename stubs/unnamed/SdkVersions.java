// Stand-in for a library's API-level flag (Glide's Util / AndroidX), Jelly Bean MR1 and up.
package unnamed;

import android.os.Build;

public final class SdkVersions {
    public static final boolean atLeastJellyBeanMr1 = Build.VERSION.SDK_INT >= 17;
}
