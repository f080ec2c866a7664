/*
 * Holds the fragment's root view and looks up no child views.
 */
package unnamed;

import android.view.View;

public final class ThemeFragmentBinding {
    public final View rootView;

    public ThemeFragmentBinding(View rootView) {
        this.rootView = rootView;
    }
}
