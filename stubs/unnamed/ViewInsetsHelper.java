// Stand-in for AndroidX Core's ViewCompat.requestApplyInsets (androidx.core:core).
package unnamed;

import android.view.View;

public final class ViewInsetsHelper {

    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
