/*
 * Pads a sheet by its own base padding plus the system window inset on each side, each time insets
 * are applied.
 */
package unnamed;

import android.view.View;

public final class SheetInsetsListener implements WindowInsetsListener {
    public final View sheet;
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public SheetInsetsListener(View sheet, int left, int top, int right, int bottom) {
        this.sheet = sheet;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final WindowInsetsWrapper onApplyWindowInsets(View view, WindowInsetsWrapper insets) {
        // The base values are kept apart, so repeated dispatches replace the padding instead of
        // adding to it: a base top of 16 with a 24 px status bar gives 40 every time.
        this.sheet.setPadding(this.left + insets.getSystemWindowInsetLeft(), this.top + insets.getSystemWindowInsetTop(),
                this.right + insets.getSystemWindowInsetRight(), this.bottom + insets.getSystemWindowInsetBottom());
        return insets;
    }
}
