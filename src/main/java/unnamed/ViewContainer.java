package unnamed;

import android.view.View;

/**
 * Holds the view a deferred job works on.
 */
public final class ViewContainer {
    public final View view;

    public ViewContainer(View view) {
        this.view = view;
    }
}
