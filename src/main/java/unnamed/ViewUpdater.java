package unnamed;

import android.view.View;

/**
 * A view whose layout and drawing are refreshed after its content changed off the main thread.
 */
public final class ViewUpdater {
    public final View view;

    public ViewUpdater(View view) {
        this.view = view;
    }

    public static void update(ViewUpdater updater) {
        updater.view.requestLayout();
        updater.view.invalidate();
    }
}
