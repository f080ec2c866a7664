// Stand-in for AndroidX Transition's ViewUtilsApi29 visibility call (androidx.transition:transition) under a plain name.
package unnamed;

import android.view.View;

public final class FlagsApi {
    public static void setViewFlags(View view, int flags) {
        view.setTransitionVisibility(flags);
    }
}
