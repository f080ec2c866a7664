package unnamed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Pads a view by the system bars, so that its content stays clear of them; when not enabled the
 * view keeps no inset padding.
 */
public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener {
    public final boolean enabled;

    public InsetsPaddingListener(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        android.graphics.Insets bars = insets.getInsets(WindowInsets.Type.systemBars());
        if (this.enabled) {
            view.setPadding(bars.left, bars.top, bars.right, bars.bottom);
        } else {
            view.setPadding(0, 0, 0, 0);
        }
        return insets;
    }
}
