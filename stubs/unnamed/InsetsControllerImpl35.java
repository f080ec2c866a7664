// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl35 (androidx.core:core) under a plain name.
package unnamed;

import android.view.Window;

public class InsetsControllerImpl35 extends InsetsControllerImpl30 {
    public InsetsControllerImpl35(Window window, InsetsHelper helper) {
        super(window, helper);
    }
}
