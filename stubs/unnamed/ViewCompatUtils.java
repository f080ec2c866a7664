// Stand-in for AndroidX Core's ViewCompat.animate (androidx.core:core).
package unnamed;

import android.view.View;

public final class ViewCompatUtils {

    public static ViewAnimator animate(View view) {
        ViewAnimator animator = (ViewAnimator) lz7.a.get(view);
        if (animator == null) {
            animator = new ViewAnimator(view);
            lz7.a.put(view, animator);
        }
        return animator;
    }
}
