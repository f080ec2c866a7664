package unnamed;

import android.view.View;

/**
 * Applies window insets to a view and hands on the insets that are left.
 */
public interface InsetsListener {
    InsetsSnapshot onApplyWindowInsets(View view, InsetsSnapshot insets);
}
