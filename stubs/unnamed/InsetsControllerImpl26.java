// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl26 (androidx.core:core) under a plain name.
package unnamed;

import android.view.Window;

public class InsetsControllerImpl26 extends InsetsControllerImpl {
    public InsetsControllerImpl26(Window window, InsetsHelper helper) {
        super(window, helper);
    }
}
