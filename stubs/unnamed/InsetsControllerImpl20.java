// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl20 (androidx.core:core) under a plain name.
package unnamed;

import android.view.Window;

public class InsetsControllerImpl20 extends InsetsControllerImpl {
    public InsetsControllerImpl20(Window window, InsetsHelper helper) {
        super(window, helper);
    }
}
