package unnamed;

import android.content.Context;

/**
 * The dock background as previewed on the dock settings screen.
 */
public final class DockDrawable extends DockBackgroundDrawable {
    public DockDrawable(Context context, int shape, int color, int alpha, boolean navigationBar) {
        super(context, shape, color, alpha, navigationBar);
    }
}
