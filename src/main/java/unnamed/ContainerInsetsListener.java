/*
 * Pads a container by its original padding plus the system bar insets each time window insets are
 * applied, and passes the incoming insets on unchanged.
 */
package unnamed;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

/**
 * Keeps the container clear of the status and navigation bars: its own padding plus the bars'
 * sizes.
 */
public final class ContainerInsetsListener implements WindowInsetsListener {
    public final View container;
    /**
     * The padding captured at construction is the base. Adding the insets to this base rather than
     * to the current padding keeps repeated inset passes from stacking.
     */
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public ContainerInsetsListener(View container) {
        this.container = container;
        this.left = container.getPaddingLeft();
        this.top = container.getPaddingTop();
        this.right = container.getPaddingRight();
        this.bottom = container.getPaddingBottom();
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // Reads root window insets from the container instead of the passed wrapper. While the
        // view is detached they are null and the padding is left as it is.
        WindowInsets windowInsets = this.container.getRootWindowInsets();
        if (windowInsets != null) {
            // systemBars covers the status bar, navigation bar and caption bar together.
            Insets bars = windowInsets.getInsets(WindowInsets.Type.systemBars());
            this.container.setPadding(this.left + bars.left, this.top + bars.top, this.right + bars.right, this.bottom + bars.bottom);
        }
        return insets;
    }
}
