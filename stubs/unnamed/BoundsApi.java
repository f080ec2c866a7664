// Stand-in for AndroidX Transition's ViewUtilsApi29 bounds call (androidx.transition:transition) under a plain name.
package unnamed;

import android.view.View;

public final class BoundsApi {
    public static void setBounds(View view, int left, int top, int right, int bottom) {
        view.setLeftTopRightBottom(left, top, right, bottom);
    }
}
