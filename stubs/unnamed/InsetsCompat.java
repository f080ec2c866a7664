// Stand-in for AndroidX Core's ViewCompat insets listener helper (androidx.core:core), under a plain name.
package unnamed;

import android.view.View;

public final class InsetsCompat {
    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
