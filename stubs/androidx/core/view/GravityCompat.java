// Stand-in for AndroidX Core (androidx.core:core).
package androidx.core.view;

import android.view.Gravity;

public final class GravityCompat {
    public static final int END = Gravity.END;
}
