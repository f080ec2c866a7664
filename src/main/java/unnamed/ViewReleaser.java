/*
 * Detaches a view from its parent when that parent is a ViewGroup, so it can be added elsewhere.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewReleaser {
    public static void release(View view, Object cause) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
