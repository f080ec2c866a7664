// Stand-in for AndroidX Activity's OnBackPressedDispatcher (androidx.activity:activity) under a plain name.
package unnamed;

import android.window.OnBackInvokedDispatcher;

public final class BackDispatcher {
    public OnBackInvokedDispatcher invoker;
}
