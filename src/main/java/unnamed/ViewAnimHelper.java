/*
 * Sets a view's alpha and its X and Y scale from the given animation state.
 */
package unnamed;

import android.view.View;

public final class ViewAnimHelper {
    public static void prepareAnimation(View view, AnimState state, ColorPalette palette) {
        view.setAlpha(state.alpha);
        view.setScaleX(state.scale);
        view.setScaleY(state.scale);
    }
}
