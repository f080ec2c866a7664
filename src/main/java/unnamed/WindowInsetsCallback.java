package unnamed;

import android.view.View;

/**
 * Pads a view for the window insets; the padding the view had at first is passed in.
 */
public interface WindowInsetsCallback {
    default xd8 applyWindowPadding(View view, xd8 insets, IntBounds initialPadding) {
        return insets;
    }
}
