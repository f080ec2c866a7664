package unnamed;

import android.view.View;

/**
 * Sets a view's window-insets listener in the app's insets types (as AndroidX ViewCompat does)
 * and asks for the insets to be applied again.
 */
public final class ViewInsetsCompat {

    public static void setListener(View view, WindowInsetsListener listener) {
        view.setOnApplyWindowInsetsListener((v, insets) -> listener.onApplyWindowInsets(v, new WindowInsetsWrapper(insets)).g());
        view.requestApplyInsets();
    }
}
