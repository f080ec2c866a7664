// Stand-in for AndroidX Core's WindowInsetsControllerCompat.Impl35 (androidx.core:core).
package unnamed;

import android.view.Window;

public class SystemBarsControllerApi35 extends SystemBarsControllerApi30 {
    public SystemBarsControllerApi35(Window window, Object softwareKeyboardController) {
        super(window, softwareKeyboardController);
    }
}
