// Stand-in for AndroidX Core's SoftwareKeyboardControllerCompat (androidx.core:core), which the window insets controller is built with.
package unnamed;

import android.view.View;

public final class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }
}
