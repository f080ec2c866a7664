package unnamed;

import android.view.View;

/**
 * Told the window insets of a view together with the view's own padding (start, top, end,
 * bottom), so that it can pad the view by both.
 */
public interface RelativePaddingListener {
    xd8 onBottomInsets(View view, xd8 insets, IntBounds relativePadding);
}
