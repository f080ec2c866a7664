package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Window inset helpers for views that handle insets themselves.
 */
public final class WindowInsetsHelper {
    public static void applyInsetsToView(WindowInsets insets, View view) {
        view.onApplyWindowInsets(insets);
    }

    public static void setOnApplyWindowInsetsListener(View view, View.OnApplyWindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener(listener);
    }
}
