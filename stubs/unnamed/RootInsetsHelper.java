// Stand-in for AndroidX Core's ViewCompat.getRootWindowInsets (androidx.core:core).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class RootInsetsHelper {

    public static xd8 getRootWindowInsets(View view) {
        // Skips the API 23 check that AndroidX makes, which gives null below that level.
        WindowInsets insets = view.getRootWindowInsets();
        return insets == null ? null : xd8.h(insets, view);
    }
}
