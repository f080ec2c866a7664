// Stand-in for AppCompat's ViewUtils SDK flag (androidx.appcompat:appcompat).
package unnamed;

import android.os.Build;

public final class f38 {
    public static final boolean a = Build.VERSION.SDK_INT >= 27;
}
