// Stand-in for AndroidX AppCompat (androidx.appcompat:appcompat), ContextThemeWrapper.
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Extends the framework ContextThemeWrapper, unlike AppCompat's, which extends ContextWrapper.
 */
public final class ThemeContextWrapper extends ContextThemeWrapper {
    public ThemeContextWrapper(Context base, int themeResId) {
        super(base, themeResId);
    }
}
