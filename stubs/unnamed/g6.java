// Stand-in for AndroidX Compose runtime (androidx.compose.runtime:runtime), the main thread id's holder under its obfuscated name.
package unnamed;

import android.os.Looper;

public final class g6 {
    public static final long a = Looper.getMainLooper().getThread().getId();
}
